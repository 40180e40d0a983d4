/*
 * Gives typed access to the history layout: an included toolbar binding, a RecyclerView and a
 * no-data text view. It also holds the activity whose back dispatcher the toolbar uses. The
 * inflate overloads build R.layout.activity_history, attached or standalone, and bind wraps an
 * existing tree. Callers create the binding, then call setActivity so the toolbar's back action
 * has a target.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.ai.R;
import com.almefen.ai.view.history.HistoryActivity;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar layout. The subclass observes it and runs its
     * pending bindings too.
     */
    @NonNull
    public final LayoutToolbarBinding incToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNoData;
    /**
     * The subclass reads its back-pressed dispatcher when it rebinds. Null leaves the toolbar with
     * no back action.
     */
    @Bindable
    protected HistoryActivity mActivity;
    /**
     * _localFieldCount counts observed fields; the subclass passes 1 for the toolbar binding.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding incToolbar, RecyclerView recyclerView, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incToolbar = incToolbar;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    /**
     * The subclass sets dirty bit 0x2, which makes the toolbar's back action be recomputed.
     */
    public abstract void setActivity(@Nullable HistoryActivity activity);

    @Nullable
    public HistoryActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false, the tree is sized for root but not added to it.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    /**
     * Standalone inflate with a null parent; the caller must place the root.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated instead of creating one.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
