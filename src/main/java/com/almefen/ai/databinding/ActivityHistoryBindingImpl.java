/*
 * Binds the history layout, whose only dynamic part is the included toolbar. The constructor takes
 * an array of four slots: the root at 0, the toolbar binding at 1, and the list and no-data text
 * at 2 and 3. Dirty bits are 0x1 for a toolbar change, 0x2 for a new activity and 0x4 for the
 * constant setup. executeBindings sets the toolbar's fixed values only on 0x4. It rebuilds the
 * back action on 0x2 or 0x4 from the activity's OnBackPressedDispatcher. It then always runs the
 * toolbar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to the toolbar, so both bindings stay in step.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.view.history.HistoryActivity;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root at index 0 includes layout_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The list (2) and the no-data text (3) are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mOnBackPressedFunction;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the toolbar binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (com.almefen.ai.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone: both the constant setup and the back action (mask 0x6) run on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        // Without this the toolbar would keep its own stale flags after a full invalidate.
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
        // are clear.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((HistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable HistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rebuilds the back action from the
            // new activity's dispatcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeIncToolbar((com.almefen.ai.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.almefen.ai.databinding.LayoutToolbarBinding IncToolbar, int fieldId) {
        // Only a change event with fieldId 0 marks bit 0x1; other ids return false.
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
        // The flags are taken and cleared under the lock, so a concurrent setActivity is kept for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryActivity activity = mActivity;
        Function0Impl activityOnBackPressedDispatcherOnBackPressedKotlinJvmFunctionsFunction0 = null;
        androidx.activity.OnBackPressedDispatcher activityOnBackPressedDispatcher = null;

        // Runs when either the activity (0x2) or the constants (0x4) are dirty. A null activity
        // leaves the dispatcher null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read activity.onBackPressedDispatcher
                activityOnBackPressedDispatcher = null;
                // read activity != null
                boolean activityJavaLangObjectNull = false;
                // read activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // read activity.getOnBackPressedDispatcher()
                    activityOnBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                }

                // read activity.onBackPressedDispatcher != null
                boolean activityOnBackPressedDispatcherJavaLangObjectNull = false;
                activityOnBackPressedDispatcherJavaLangObjectNull = (activityOnBackPressedDispatcher) != (null);
            // With no dispatcher the callback stays null, so the toolbar gets null and not a
            // function that would dereference a missing dispatcher.
            if (activityOnBackPressedDispatcherJavaLangObjectNull) {


                if (mOnBackPressedFunction == null) {
                    mOnBackPressedFunction = new Function0Impl();
                }
                activityOnBackPressedDispatcherOnBackPressedKotlinJvmFunctionsFunction0 = mOnBackPressedFunction.setValue(activityOnBackPressedDispatcher);
            }
        }
        // Fixed toolbar values: back shown, settings hidden, title from resources. Example: after
        // construction the flags are 0x4, so this runs; a later setActivity leaves 0x2, and this
        // is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.incToolbar.setIsBackAvailable(true);
            this.incToolbar.setIsSettingAvailable(false);
            this.incToolbar.setTitle(getRoot().getResources().getString(R.string.voice_ai));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sent after the fixed values, with the result of the first block, which may be null.
            this.incToolbar.setOnBackPress(activityOnBackPressedDispatcherOnBackPressedKotlinJvmFunctionsFunction0);
        }
        // Always runs the toolbar's pending bindings now, in this same pass, whatever the flags
        // were.
        executeBindingsOn(incToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/

    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The dispatcher that invoke forwards to; it changes each time setValue is called.
         */
        private androidx.activity.OnBackPressedDispatcher value;
        public Function0Impl setValue(androidx.activity.OnBackPressedDispatcher value) {
            this.value = value;
            // Returns null for a null dispatcher, so callers get either this ready instance or
            // nothing.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
        // Forwards the press to the dispatcher stored by the last setValue.
        this.value.onBackPressed();
        return null;
        }
    }
}
