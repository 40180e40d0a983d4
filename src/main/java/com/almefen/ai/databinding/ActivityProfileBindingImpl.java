/*
 * Completes the profile binding: it resolves thirteen view slots from the inflated layout,
 * attaches click listeners to the back text, the premium card and the seven rows in one pass, and
 * routes each click to the activity by the listener's source id. Pending work is a bit set guarded
 * by synchronizing on this. invalidateAll selects the listener pass, while setActivity only
 * records the new activity, because the listeners look it up when a click fires. No field is
 * observed, so outside changes never start a rebind.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.profile.ProfileActivity;

/**
 * The back text (click source 1) calls onBackClick; the premium card and the rows (sources 2 to
 * 9) call onClick with the clicked view.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 9 are the root, the back text, the premium card and the seven rows.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 are needed only for lookup by id; nothing is bound to them.
        sViewsWithIds.put(R.id.txtClaim, 10);
        sViewsWithIds.put(R.id.txtTryUnlimited, 11);
        sViewsWithIds.put(R.id.imgGoUnlimited, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the back text, which has no public field, so its listener can be attached here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle. Views go in the base class's
        // parameter order, not slot order: the contact row comes from slot 7 and the Discord row
        // from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tag each bound view carried for mapping.
        this.llContactUs.setTag(null);
        this.llDiscord.setTag(null);
        this.llGiftWeekOfUnlimited.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.llRestorePurchase.setTag(null);
        this.llShareVideoAI.setTag(null);
        this.llTermsOfUse.setTag(null);
        this.mcvFreePremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.almefen.ai.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.almefen.ai.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.almefen.ai.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.almefen.ai.generated.callback.OnClickListener(this, 7);
        mCallback39 = new com.almefen.ai.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.almefen.ai.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so the scheduled pass changes no
            // view; clicks still reach the new activity because they read mActivity when they
            // fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a concurrent setter land in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileActivity activity = mActivity;
        // Only invalidateAll sets 0x2, so the same listener objects are attached on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llContactUs.setOnClickListener(mCallback38);
            this.llDiscord.setOnClickListener(mCallback35);
            this.llGiftWeekOfUnlimited.setOnClickListener(mCallback37);
            this.llPrivacyPolicy.setOnClickListener(mCallback40);
            this.llRestorePurchase.setOnClickListener(mCallback36);
            this.llShareVideoAI.setOnClickListener(mCallback34);
            this.llTermsOfUse.setOnClickListener(mCallback39);
            this.mboundView1.setOnClickListener(mCallback32);
            this.mcvFreePremium.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tapping the Discord row arrives with source 4 and that row's view, and falls into the
        // shared branch that calls onClick(view), so the activity must tell rows apart by the view
        // it gets. With no activity set, any click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackClick();
                }
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                // activity
                ProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
