/*
 * Abstract base for the unlimited plan layout. It exposes btnContinue and imgClose as fields and
 * holds the UnlimitedPlanActivity variable in mActivity. The static inflate and bind overloads
 * create instances tied to R.layout.activity_unlimited_plan. The subclass implements setActivity,
 * and its click handlers read mActivity.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.view.subscription.UnlimitedPlanActivity;

/**
 * Binding for the activity_unlimited_plan layout. Its only variable is the UnlimitedPlanActivity
 * that receives the close, restore, terms and continue clicks.
 */
public abstract class ActivityUnlimitedPlanBinding extends ViewDataBinding {
    /**
     * Both view fields are set once in the constructor from the subclass's mapped array.
     */
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatTextView imgClose;
    @Bindable
    protected UnlimitedPlanActivity mActivity;

    /**
     * The subclass passes the button and the close view in this parameter order.
     */
    protected ActivityUnlimitedPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnContinue, AppCompatTextView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgClose = imgClose;
    }

    /**
     * Implementations store the activity and request a rebind.
     */
    public abstract void setActivity(@Nullable UnlimitedPlanActivity activity);

    @Nullable
    public UnlimitedPlanActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityUnlimitedPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlimitedPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlimitedPlanBinding>inflateInternal(inflater, R.layout.activity_unlimited_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlimitedPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlimitedPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the root detached for the caller.
        return ViewDataBinding.<ActivityUnlimitedPlanBinding>inflateInternal(inflater, R.layout.activity_unlimited_plan, null, false, component);
    }

    public static ActivityUnlimitedPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlimitedPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from activity_unlimited_plan and casts
        // it to this type.
        return (ActivityUnlimitedPlanBinding)bind(component, view, R.layout.activity_unlimited_plan);
    }
}
