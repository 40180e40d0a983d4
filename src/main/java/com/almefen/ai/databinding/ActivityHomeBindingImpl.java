/*
 * Completes the home screen binding: it resolves the views and the toolbar binding from the
 * inflated layout, sets the toolbar up once and routes the toolbar's two presses to the activity.
 * Pending work is a bit set in mDirtyFlags, guarded by synchronizing on this. Setters and
 * invalidateAll set bits and schedule a pass, and executeBindings takes the bits and does only
 * what they select. Invalidation, pending checks, the lifecycle owner and each pass are all passed
 * on to the contained toolbar binding.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;

/**
 * The toolbar's settings button (callback 1) opens Profile and its library button (callback 2)
 * opens History, through the activity.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.almefen.ai.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included layout_toolbar inside root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Id-only views; lyLoader is the included loader (a view binding layout).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlAiVoice, 2);
        sViewsWithIds.put(R.id.vpAiVoice, 3);
        sViewsWithIds.put(R.id.lyLoader, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback8;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback9;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns five slots: 0 the root
        // LinearLayout, 1 the toolbar binding, 2 the tab layout, 3 the pager and 4 the loader's
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the toolbar binding at field id 0, which onFieldChange
        // handles; slot 4 is wrapped with LoaderBinding.bind only when the view was found,
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.almefen.ai.databinding.LayoutToolbarBinding) bindings[1]
            , (bindings[4] != null) ? com.almefen.ai.databinding.LoaderBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes the toolbar binding part of this one, so its rebinds run within this binding's
        // passes.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.almefen.ai.generated.callback.Function0(this, 1);
        mCallback9 = new com.almefen.ai.generated.callback.Function0(this, 2);
        // Comes last so the first pass sees every field assigned; it replaces the all-ones
        // starting flags with the single setup bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.almefen.ai.view.home.HomeActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.almefen.ai.view.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.almefen.ai.view.home.HomeActivity Activity) {
        // The toolbar callbacks read the activity when clicked, so no rebind of views is needed.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers the activity changed, then schedules a pass that only flushes
        // the toolbar, because executeBindings acts on 0x8 alone.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.almefen.ai.view.home.HomeViewModel Viewmodel) {
        // Only stores the view model: no bit is set and no pass is requested, and executeBindings
        // never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; returning true tells the base class the
                // change needs a rebind.
                return onChangeIncToolbar((com.almefen.ai.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.almefen.ai.databinding.LayoutToolbarBinding IncToolbar, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.incToolbar.setIsBackAvailable(false);
            // After the constructor's invalidateAll the flags are 0x8, so this block runs: the
            // back button is hidden, library and settings are shown with their callbacks, and the
            // title comes from app_name; after a later setActivity the flags are 0x2 and the block
            // is skipped.
            this.incToolbar.setIsLibraryAvailable(true);
            this.incToolbar.setIsSettingAvailable(true);
            this.incToolbar.setOnLibraryPress(mCallback9);
            this.incToolbar.setOnSettingPress(mCallback8);
            this.incToolbar.setTitle(getRoot().getResources().getString(R.string.app_name));
        }
        executeBindingsOn(incToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Reads mActivity once, at press time, so the press reaches whichever activity was set
        // last; with none set it does nothing. Every path returns null in place of Unit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.almefen.ai.view.home.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openProfileActivity();
                }
                return null;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.almefen.ai.view.home.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openHistoryActivity();
                }
                return null;
            }
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
