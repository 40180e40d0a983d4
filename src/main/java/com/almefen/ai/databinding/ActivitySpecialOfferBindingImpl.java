/*
 * Connects the special offer screen's views to a SpecialOfferActivity held in mActivity. The
 * constructor maps the inflated view tree into a nine-slot array and keeps the root and the three
 * clickable views. It then creates three click listeners tagged with source ids 1 to 3.
 * invalidateAll sets the 0x2 bit and requests a rebind, and executeBindings attaches the listeners
 * only when that bit is set. Each click reaches _internalCallbackOnClick, which reads mActivity at
 * that moment and calls the matching handler. mDirtyFlags is shared by the setters and
 * executeBindings and is read and written under the object lock.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.specialoffer.SpecialOfferActivity;

/**
 * Routes the back (1), grab deal (2) and skip (3) clicks to SpecialOfferActivity.
 */
public class ActivitySpecialOfferBindingImpl extends ActivitySpecialOfferBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root, the back text, the grab deal button and the skip text.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 4 to 8 of the bindings array. The superclass constructor takes
        // them in its own parameter order, so slot 8 (ivContinue) is passed first and slot 5
        // (txtSecond) last.
        sViewsWithIds.put(R.id.txtMinutes, 4);
        sViewsWithIds.put(R.id.txtSecond, 5);
        sViewsWithIds.put(R.id.txtPriceOff, 6);
        sViewsWithIds.put(R.id.txtPrice, 7);
        sViewsWithIds.put(R.id.ivContinue, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public ActivitySpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9, covering slots 0 to 8. A null
        // sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback29 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        // This call must come after the listeners are created, because the rebind it schedules
        // hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setActivity, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout did not take the variable.
        if (BR.activity == variableId) {
            setActivity((SpecialOfferActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SpecialOfferActivity Activity) {
        // Only bit 0x1 is set, and executeBindings does not test it. The click handlers still see
        // the new activity because they read mActivity when invoked.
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
        // Copying and clearing under one lock means a setter that runs during binding marks a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialOfferActivity activity = mActivity;
        // Example: after construction the flags are 0x2, so the first pass attaches all three
        // listeners. After a later setActivity alone they are 0x1, and 0x1 & 0x2 is 0, so nothing
        // is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1, 2 or 3 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                SpecialOfferActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // When no activity has been set, the click is ignored instead of throwing.
                    activity.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                SpecialOfferActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onGrabDealClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                SpecialOfferActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onSkipClick();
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
