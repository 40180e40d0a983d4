/*
 * Declares the handle to the Done button of the share dialog layout and one bindable reference to
 * a SavedDialog. The inflate and bind overloads pass the dialog_share layout id through
 * ViewDataBinding, which yields the subclass that implements setDialog. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.dialog.SavedDialog;

/**
 * Binding for the dialog_share layout. Its only variable is the SavedDialog whose onDoneClick the Done
 * button calls.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;
    /**
     * The subclass's click callback reads this when btnDone is tapped; only setDialog writes it.
     */
    @Bindable
    protected SavedDialog mDialog;

    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
    }

    /**
     * Implementations store the dialog, mark it dirty, notify observers and request a rebind; null
     * is allowed.
     */
    public abstract void setDialog(@Nullable SavedDialog dialog);

    @Nullable
    public SavedDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The dialog_share id makes inflateInternal return the binding for that layout.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attachment leave the root detached.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from dialog_share.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
