/*
 * Abstract base for the startup layout. It exposes ivContinue and txtTermsCondition as fields and
 * holds the StartupActivity variable in mActivity. The static inflate and bind overloads create
 * instances tied to R.layout.activity_startup. The subclass implements setActivity, which writes
 * mActivity; getActivity and the click routing read that same field.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.view.startup.StartupActivity;

/**
 * Binding for the activity_startup layout. Its only variable is the StartupActivity that receives
 * the continue and close clicks.
 */
public abstract class ActivityStartupBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final AppCompatTextView txtTermsCondition;
    @Bindable
    protected StartupActivity mActivity;

    /**
     * The two views arrive already cast from the subclass's bindings array, in this parameter
     * order.
     */
    protected ActivityStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivContinue, AppCompatTextView txtTermsCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContinue = ivContinue;
        this.txtTermsCondition = txtTermsCondition;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable StartupActivity activity);

    @Nullable
    public StartupActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the root.
        return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, null, false, component);
    }

    public static ActivityStartupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartupBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from activity_startup and casts it to
        // this type.
        return (ActivityStartupBinding)bind(component, view, R.layout.activity_startup);
    }
}
