/*
 * Implements the row_history binding. It maps the tree into four slots and shows the model's name
 * and voice input in the two text views. Two dirty flags drive rebinding: bit 0 is set by setModel
 * and bit 1 by invalidateAll. executeBindings snapshots and clears them under the lock, then
 * refreshes both texts when either bit is set. setVariable routes BR.model to setModel, so the
 * model can be set either through that generic call or directly.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.model.VoiceData;

public class RowHistoryBindingImpl extends RowHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root and the two bound texts; the play button is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills four slots: 0 is the root row, 1 and 2 are the bound text views, and
        // iv_play goes to slot 3.
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes ivPlay and slot 0, the root, becomes llRow.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRow.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies inside the 0x3L mask that executeBindings checks. A full invalidation
                // therefore rereads the model even if setModel was never called.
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
        // Only BR.model is accepted, and a value that is not a VoiceData makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // set.
        if (BR.model == variableId) {
            setModel((VoiceData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable VoiceData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending full invalidation. For example, invalidateAll followed by
            // setModel leaves the flags at 0x3L, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about BR.model before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so both texts in this pass come from the same
        // instance.
        VoiceData model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelVoiceInput = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and both text views are given null
                // text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.voiceInput
                    modelVoiceInput = model.getVoiceInput();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the name and mboundView2 the voice input. A rebind with an
            // unchanged model writes the same values again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelVoiceInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
