/*
 * Abstract data-binding type for row_history. It holds the play button, the root row and a
 * VoiceData model. RowHistoryBindingImpl implements setModel and fills the row's two texts from
 * the model. Each overload without a component argument passes the default DataBindingComponent to
 * its deprecated twin, which ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.model.VoiceData;

/**
 * Binding for the row_history layout: one saved voice, its name and input text from the model,
 * with the play button the adapter drives.
 */
public abstract class RowHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final LinearLayout llRow;
    @Bindable
    protected VoiceData mModel;

    protected RowHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivPlay, LinearLayout llRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.llRow = llRow;
    }

    /**
     * RowHistoryBindingImpl stores the model, flags it dirty and schedules a rebind; a null model
     * leaves both texts null.
     */
    public abstract void setModel(@Nullable VoiceData model);

    @Nullable
    public VoiceData getModel() {
        return mModel;
    }

    @NonNull
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with true the row is added to root immediately.
        return ViewDataBinding.<RowHistoryBinding>inflateInternal(inflater, R.layout.row_history, root, attachToRoot, component);
    }

    @NonNull
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The row is inflated without a parent, so it gets no container layout params; an adapter
        // attaches it later.
        return ViewDataBinding.<RowHistoryBinding>inflateInternal(inflater, R.layout.row_history, null, false, component);
    }

    public static RowHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from row_history.
        return (RowHistoryBinding)bind(component, view, R.layout.row_history);
    }
}
