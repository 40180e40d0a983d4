/*
 * Binds the plan-list layout: it finds the layout's views, attaches three click listeners and
 * sends each click to a method on the current activity. The constructor maps the view tree into a
 * nine-slot array and hands the slots to the parent constructor. It then marks the bindings dirty.
 * Dirty bit 0x2 stands for the one-time listener setup and 0x1 for a new activity. executeBindings
 * acts only on 0x2, because each click reads mActivity when it happens and so needs no rebind when
 * the activity changes. Each listener is built with this binding and a source id, and
 * _internalCallbackOnClick switches on that id.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;

public class ActivityAllPlanBindingImpl extends ActivityAllPlanBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the slots 4 to 8 of the bindings array. Slots 0 to 3 (the root, the close image,
        // the slot 2 text view and the continue button) are found by tag, which is why the
        // constructor clears the tags on those four views only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rvPlan, 5);
        sViewsWithIds.put(R.id.txtPriceTagLine, 6);
        sViewsWithIds.put(R.id.ivContinue, 7);
        sViewsWithIds.put(R.id.tv_terms_and_privacy, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept private because the parent class does not expose it. Its only job here is to route its
     * click to onRestorePress.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source ids: mCallback13 is 1 (close), mCallback14 is 2 (slot 2 text) and mCallback15 is 3
     * (continue). Each id must match a case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public ActivityAllPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each captured view, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout is watched for changes. The casts must follow
        // the parent's parameter order: slot 3 btnContinue, 1 imgClose, 7 ivContinue, 5 rvPlan, 8
        // terms, 4 title, 6 price tag line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These views were located by their tag; the tag is cleared once each view is stored.
        this.btnContinue.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing them. A pending 0x1 is dropped,
                // which loses nothing because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any dirty bit, including 0x1, even though a pass for 0x1 alone changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only activity is a variable here. Any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((com.almefen.ai.view.subscription.AllPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is set first, so the very next click already reaches the new activity. The dirty
     * bit and the rebind that follow change no view in this layout. notifyPropertyChanged tells
     * observers of this binding that the activity changed.
     */
    public void setActivity(@Nullable com.almefen.ai.view.subscription.AllPlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so no change event can arrive and every call reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setActivity that races this pass is
        // kept for the next pass rather than lost. Example: the constructor sets 0x2 and
        // setActivity adds 0x1, giving 0x3; this pass attaches the listeners and the 0x1 is used
        // up with no effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.almefen.ai.view.subscription.AllPlanActivity activity = mActivity;
        // Only the constant bit guards the listener setup. It runs on the first pass and after
        // invalidateAll, never just because the activity changed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback15);
            this.imgClose.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. An id with no matching case
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.almefen.ai.view.subscription.AllPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped without error.
                if (activityJavaLangObjectNull) {




                    // Id 2 comes from the slot 2 text view.
                    activity.onRestorePress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.almefen.ai.view.subscription.AllPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 3 comes from btnContinue.
                    activity.onContinuePress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.almefen.ai.view.subscription.AllPlanActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 1 comes from imgClose.
                    activity.onClosePress();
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
