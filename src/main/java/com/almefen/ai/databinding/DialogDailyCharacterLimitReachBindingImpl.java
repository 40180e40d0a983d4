/*
 * Binds the daily character limit dialog layout so that a tap on btnDone is forwarded to the
 * DailyCharacterLimitReachDialog held in mDialog. The constructor maps the views, creates a single
 * click callback with id 1, and marks a full invalidation, so the first binding pass installs that
 * callback on btnDone. Later calls to setDialog only replace mDialog and set their bit, because
 * the callback looks the dialog up again on each click. The setter, hasPendingBindings and
 * executeBindings share the dirty mask and access it under the object's lock.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.dialog.DailyCharacterLimitReachDialog;

public class DialogDailyCharacterLimitReachBindingImpl extends DialogDailyCharacterLimitReachBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txtMessage has no expression, so it is captured by id into slot 2; btnDone is in slot 1
        // and the root in slot 0.
        sViewsWithIds.put(R.id.txtMessage, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogDailyCharacterLimitReachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root, btnDone and txtMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDailyCharacterLimitReachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once the views are captured, the tags that marked them for mapBindings are cleared.
        this.btnDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit replaces the initial all-ones mask; this bit alone
                // makes executeBindings install the callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A set bit of either kind counts as pending, even though only 0x2 changes any
                // view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((DailyCharacterLimitReachDialog) variable);
        }
        else {
            // Returns false for any id other than BR.dialog, so the variable is not applied.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable DailyCharacterLimitReachDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // This sets bit 0x1, but executeBindings tests only 0x2, so a new dialog does not
            // reinstall the listener. The new dialog still takes effect, because the callback
            // reads mDialog on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.dialog are told that the property changed.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together means a setter that runs during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyCharacterLimitReachDialog dialog = mDialog;
        // The click listener is set on a full invalidation; the click reads mDialog when it comes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDone.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        DailyCharacterLimitReachDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // With no dialog set, a tap does nothing instead of throwing a NullPointerException.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            // Each tap reaches the dialog current at that moment. For example, if setDialog(b)
            // follows setDialog(a), later taps call b.onDoneClick without another listener
            // install.
            dialog.onDoneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
