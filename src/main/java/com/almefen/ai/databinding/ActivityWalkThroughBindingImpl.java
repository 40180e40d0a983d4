/*
 * Binds the walkthrough screen, which contains an included layout_toolbar binding, to a
 * WalkThroughActivity. The constructor maps seven slots and registers the toolbar as a contained
 * binding observed as local field 0. It also creates an OnClickListener with source 1 and a
 * Function0 with source 2. When bit 0x4 is set, executeBindings wires btnContinue to the click
 * listener, turns the toolbar's back option off and gives it the Function0. Every pass then runs
 * the toolbar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to the toolbar, so the two bindings stay in step.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.landing.WalkThroughActivity;

/**
 * The continue button (click source 1) and the toolbar's back arrow (callback source 2) call the
 * activity's onContinueClick and onBackClick.
 */
public class ActivityWalkThroughBindingImpl extends ActivityWalkThroughBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener, com.almefen.ai.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included layout_toolbar inside root slot 0; slot 2 is btnContinue.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Within the view at slot 0, the include tagged layout_toolbar becomes a layout_toolbar
        // binding stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.rlContinue, 5);
        sViewsWithIds.put(R.id.imgContinue, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback24;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the toolbar binding, 2 btnContinue, and 3 to 6 the views with ids,
        // so 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.almefen.ai.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.btnContinue.setTag(null);
        // Registers the toolbar as a child binding, so changes in it are reported back through
        // onFieldChange.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        // The Function0 is passed to the toolbar as its back action. When invoked, it calls
        // _internalCallbackInvoke with source 2.
        mCallback24 = new com.almefen.ai.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this binding's flags to 0x4 and invalidates the toolbar too, so both
                // rebind fully.
                mDirtyFlags = 0x4L;
        }
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((WalkThroughActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.activity.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WalkThroughActivity Activity) {
        // The callbacks read the activity when invoked, so no view needs rebinding.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the callbacks read mActivity each time
            // they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbar((com.almefen.ai.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.almefen.ai.databinding.LayoutToolbarBinding IncToolbar, int fieldId) {
        // Field id 0 stands for a change to the whole toolbar binding. Returning true lets the
        // base class schedule a rebind, although bit 0x1 drives no step in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(mCallback23);
            // The back option is turned off here and the back callback is still set; both apply
            // only on a full pass with bit 0x4 set.
            this.incToolbar.setIsBackAvailable(false);
            this.incToolbar.setOnBackPress(mCallback24);
        }
        // Runs outside the 0x4 check, so the toolbar's own pending bindings execute on every pass
        // of this binding.
        executeBindingsOn(incToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        WalkThroughActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked; only the continue button uses this listener.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Called only when an activity has been set; otherwise the click is ignored.
            activity.onContinueClick();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // activity
        WalkThroughActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The back action reaches onBackClick only when an activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackClick();
        }
        // Returns null whether or not onBackClick ran.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
