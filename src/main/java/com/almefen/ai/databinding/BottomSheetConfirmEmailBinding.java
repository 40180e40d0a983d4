/*
 * Declares the typed view handles and the bindable click listener for the email confirmation
 * bottom sheet, and the static factories that create it. Each inflate and bind overload either
 * takes a binding component or supplies DataBindingUtil's default one. All of them go through
 * ViewDataBinding with the bottom_sheet_confirm_email layout id, which picks the concrete subclass
 * that implements setClickListener.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;

/**
 * Binding for the bottom_sheet_confirm_email layout. Its only variable is the click listener that
 * the submit button calls.
 */
public abstract class BottomSheetConfirmEmailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatEditText etEmail;
    /**
     * getClickListener returns this field; only the subclass setter writes it, and that setter
     * also schedules the rebind that applies it to btnSubmit.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected BottomSheetConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSubmit, AppCompatEditText etEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind. Passing null sets a
     * null listener on btnSubmit during the next binding pass, which removes any listener it had.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static BottomSheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to bottom_sheet_confirm_email; inflateInternal inflates it
        // and returns the binding created for that layout.
        return ViewDataBinding.<BottomSheetConfirmEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_email, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<BottomSheetConfirmEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_email, null, false, component);
    }

    public static BottomSheetConfirmEmailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetConfirmEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from bottom_sheet_confirm_email.
        return (BottomSheetConfirmEmailBinding)bind(component, view, R.layout.bottom_sheet_confirm_email);
    }
}
