/*
 * Binds the free-trial layout: it finds seven views, attaches click listeners to three of them and
 * sends each click to the current activity. The constructor fills a seven-slot array, slots 0 to 3
 * by tag and 4 to 6 through sViewsWithIds. It passes five of those views to the parent, keeps the
 * root and the slot 2 text view privately, and marks the constant bindings dirty. executeBindings
 * attaches the listeners only when bit 0x2 is set. Setting the activity sets bit 0x1, which no
 * pass acts on, because _internalCallbackOnClick reads mActivity when the click happens.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.subscription.FreeTrialActivity;

public class ActivityFreeTrialBindingImpl extends ActivityFreeTrialBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the price tag line (4), continue image (5) and terms text (6) are found by id. The
        // rest are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPriceTagLine, 4);
        sViewsWithIds.put(R.id.ivContinue, 5);
        sViewsWithIds.put(R.id.tv_terms_and_privacy, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 2 text view, not exposed by the parent; its click leads to onRestorePress.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * mCallback18 has id 1 (close), mCallback19 id 2 (slot 2 text) and mCallback20 id 3
     * (try-it-free). These ids are the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ActivityFreeTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFreeTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. The slot order must fit the parent constructor: 3 button, 1
        // close, 5 continue image, 6 terms, 4 price.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tag on each tagged view served only to find it during mapping and is cleared here.
        this.btnTryItFree.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the pending rebind attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is discarded, and executeBindings would have
                // ignored it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even 0x1 alone, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is accepted. Any other id returns false.
        if (BR.activity == variableId) {
            setActivity((FreeTrialActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable FreeTrialActivity Activity) {
        // Set before the flag so a click right after this call already uses the new activity. The
        // rebind requested below leaves the views as they are.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock; anything set afterwards waits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeTrialActivity activity = mActivity;
        // Example: right after construction the flags are 0x2, so the listeners are set. A later
        // setActivity leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTryItFree.setOnClickListener(mCallback20);
            this.imgClose.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id was fixed per listener in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                FreeTrialActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity, or after setActivity(null), is ignored.
                if (activityJavaLangObjectNull) {




                    // Id 3 belongs to btnTryItFree.
                    activity.onTryItFreePress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                FreeTrialActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 1 belongs to imgClose.
                    activity.onClosePress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                FreeTrialActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 2 belongs to the slot 2 text view.
                    activity.onRestorePress();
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
