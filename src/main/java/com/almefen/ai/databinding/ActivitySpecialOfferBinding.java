/*
 * Gives the special offer screen typed access to its continue image and four text views, plus its
 * single variable, and creates itself from activity_special_offer either by inflating or by
 * wrapping an existing view. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the ones that take it, which pass the layout id to
 * ViewDataBinding; a concrete subclass supplies setActivity and the wiring.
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
import com.almefen.ai.view.specialoffer.SpecialOfferActivity;

/**
 * Binding for the activity_special_offer layout. Its only variable is the SpecialOfferActivity
 * that receives the back, grab deal and skip clicks.
 */
public abstract class ActivitySpecialOfferBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final AppCompatTextView txtMinutes;
    @NonNull
    public final AppCompatTextView txtPrice;
    @NonNull
    public final AppCompatTextView txtPriceOff;
    @NonNull
    public final AppCompatTextView txtSecond;
    @Bindable
    protected SpecialOfferActivity mActivity;

    /**
     * Stores the views a subclass resolved from the layout; nothing here attaches listeners or
     * sets text, and _localFieldCount sets how many observed fields the base class tracks.
     */
    protected ActivitySpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivContinue, AppCompatTextView txtMinutes, AppCompatTextView txtPrice,
        AppCompatTextView txtPriceOff, AppCompatTextView txtSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContinue = ivContinue;
        this.txtMinutes = txtMinutes;
        this.txtPrice = txtPrice;
        this.txtPriceOff = txtPriceOff;
        this.txtSecond = txtSecond;
    }

    /**
     * Abstract so the subclass can record the activity and schedule a pass.
     */
    public abstract void setActivity(@Nullable SpecialOfferActivity activity);

    @Nullable
    public SpecialOfferActivity getActivity() {
        // Returns the last activity set, or null before any.
        return mActivity;
    }

    @NonNull
    public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_special_offer under root, adding the result's root view to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivitySpecialOfferBinding>inflateInternal(inflater, R.layout.activity_special_offer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivitySpecialOfferBinding>inflateInternal(inflater, R.layout.activity_special_offer, null, false, component);
    }

    public static ActivitySpecialOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for an existing view under the
        // activity_special_offer layout id.
        return (ActivitySpecialOfferBinding)bind(component, view, R.layout.activity_special_offer);
    }
}
