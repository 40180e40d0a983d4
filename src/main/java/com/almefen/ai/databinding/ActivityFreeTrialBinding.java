/*
 * Gives typed access to the views of the free-trial layout: the try-it-free button, the close
 * image, a continue image and two text views. It also holds the activity those clicks are sent to.
 * The inflate overloads build R.layout.activity_free_trial, with or without a parent, and bind
 * wraps an existing tree. Calls that take no component use DataBindingUtil.getDefaultComponent().
 * After creating the binding, a caller hands in the activity through setActivity.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.view.subscription.FreeTrialActivity;

/**
 * Declared abstract: ActivityFreeTrialBindingImpl provides setActivity and the rebinding logic.
 */
public abstract class ActivityFreeTrialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTryItFree;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final AppCompatTextView tvTermsAndPrivacy;
    @NonNull
    public final AppCompatTextView txtPriceTagLine;
    /**
     * Null until setActivity runs; clicks that arrive before then do nothing.
     */
    @Bindable
    protected FreeTrialActivity mActivity;
    /**
     * The five views arrive already located, in this exact order, from the subclass constructor.
     */
    protected ActivityFreeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnTryItFree, AppCompatImageView imgClose, AppCompatImageView ivContinue,
        AppCompatTextView tvTermsAndPrivacy, AppCompatTextView txtPriceTagLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryItFree = btnTryItFree;
        this.imgClose = imgClose;
        this.ivContinue = ivContinue;
        this.tvTermsAndPrivacy = tvTermsAndPrivacy;
        this.txtPriceTagLine = txtPriceTagLine;
    }

    /**
     * The subclass stores the activity, marks bit 0x1, notifies observers and requests a rebind.
     */
    public abstract void setActivity(@Nullable FreeTrialActivity activity);

    @Nullable
    public FreeTrialActivity getActivity() {
        return mActivity;
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root as well as returned.
     */
    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeTrialBinding>inflateInternal(inflater, R.layout.activity_free_trial, root, attachToRoot, component);
    }

    /**
     * Inflates standalone with a null parent, so the returned root has no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeTrialBinding>inflateInternal(inflater, R.layout.activity_free_trial, null, false, component);
    }

    /**
     * Creates no views; it only wraps a tree already inflated from this layout.
     */
    public static ActivityFreeTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged. The cast assumes the view was inflated from
     * R.layout.activity_free_trial.
     */
    @Deprecated
    public static ActivityFreeTrialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFreeTrialBinding)bind(component, view, R.layout.activity_free_trial);
    }
}
