/*
 * Gives the profile screen typed access to its premium card, its rows and a few text and image
 * views, plus its single variable. It creates itself from activity_profile either by inflating or
 * by wrapping an existing view. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the ones that take it, which pass R.layout.activity_profile to
 * ViewDataBinding; a concrete subclass does the click wiring.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.almefen.ai.R;
import com.almefen.ai.view.profile.ProfileActivity;

/**
 * Binding for the activity_profile layout. Its only variable is the ProfileActivity: each row
 * calls its onClick with the row's view, and the back text calls onBackClick.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * This image and the two texts below the card are id-only views that get no listeners; the
     * card and the seven rows do, from the subclass.
     */
    @NonNull
    public final AppCompatImageView imgGoUnlimited;
    @NonNull
    public final LinearLayout llContactUs;
    @NonNull
    public final LinearLayout llDiscord;
    @NonNull
    public final LinearLayout llGiftWeekOfUnlimited;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llRestorePurchase;
    @NonNull
    public final LinearLayout llShareVideoAI;
    @NonNull
    public final LinearLayout llTermsOfUse;
    @NonNull
    public final MaterialCardView mcvFreePremium;
    @NonNull
    public final AppCompatTextView txtClaim;
    @NonNull
    public final AppCompatTextView txtTryUnlimited;
    @Bindable
    protected ProfileActivity mActivity;

    /**
     * The subclass passes views it pulled from numbered binding slots, and this constructor only
     * stores them; _localFieldCount sets how many observed fields the base class tracks.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgGoUnlimited, LinearLayout llContactUs, LinearLayout llDiscord,
        LinearLayout llGiftWeekOfUnlimited, LinearLayout llPrivacyPolicy,
        LinearLayout llRestorePurchase, LinearLayout llShareVideoAI, LinearLayout llTermsOfUse,
        MaterialCardView mcvFreePremium, AppCompatTextView txtClaim,
        AppCompatTextView txtTryUnlimited) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoUnlimited = imgGoUnlimited;
        this.llContactUs = llContactUs;
        this.llDiscord = llDiscord;
        this.llGiftWeekOfUnlimited = llGiftWeekOfUnlimited;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRestorePurchase = llRestorePurchase;
        this.llShareVideoAI = llShareVideoAI;
        this.llTermsOfUse = llTermsOfUse;
        this.mcvFreePremium = mcvFreePremium;
        this.txtClaim = txtClaim;
        this.txtTryUnlimited = txtTryUnlimited;
    }

    /**
     * Abstract so the subclass can flag the change and schedule a pass; the stored value is what
     * the click listeners read when a row is tapped.
     */
    public abstract void setActivity(@Nullable ProfileActivity activity);

    @Nullable
    public ProfileActivity getActivity() {
        // Returns the last activity set, or null before any.
        return mActivity;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_profile under root, adding the result's root view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for an existing view under the
        // activity_profile layout id.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
