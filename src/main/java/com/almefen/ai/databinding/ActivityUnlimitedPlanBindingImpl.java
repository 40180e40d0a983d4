/*
 * Connects the unlimited plan screen's four clickable views to an UnlimitedPlanActivity held in
 * mActivity. The constructor maps five view slots found by binding markers alone, with no id
 * table. It hands slots 1 and 4 to the base class and keeps the rest. It creates four click
 * listeners with source ids 1 to 4. The first binding pass, gated by bit 0x2 from invalidateAll,
 * attaches them. A click then goes through _internalCallbackOnClick to the matching handler,
 * provided an activity is set.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.subscription.UnlimitedPlanActivity;

/**
 * Routes the close (1), restore (2), terms (3) and continue (4) clicks to UnlimitedPlanActivity.
 */
public class ActivityUnlimitedPlanBindingImpl extends ActivityUnlimitedPlanBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every slot from 0 to 4 is filled from the views' binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;

    public ActivityUnlimitedPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is imgClose, 2 and 3 are text views, and 4 is btnContinue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUnlimitedPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The base-class views are bound views too, so their markers are cleared like the others.
        this.btnContinue.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.almefen.ai.generated.callback.OnClickListener(this, 4);
        // Must follow the listener setup, because the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, the bit executeBindings checks.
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
            setActivity((UnlimitedPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable UnlimitedPlanActivity Activity) {
        // Bit 0x1 is never tested in executeBindings. The handlers read mActivity at click time,
        // so the new activity is used without rebinding.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnlimitedPlanActivity activity = mActivity;
        // Example: the constructor leaves 0x2, so the first pass attaches all four listeners. A
        // later setActivity leaves 0x1, and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are assigned by view, not in source id order: btnContinue gets source 4
            // and imgClose gets source 1.
            this.btnContinue.setOnClickListener(mCallback28);
            this.imgClose.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                UnlimitedPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Each case calls its handler only when an activity is set; otherwise the
                    // click is ignored.
                    activity.onClosePress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                UnlimitedPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onRestorePress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                UnlimitedPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTermsAndPrivacyPolicyPress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                UnlimitedPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onContinuePress();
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
