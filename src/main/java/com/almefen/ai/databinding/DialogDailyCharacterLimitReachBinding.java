/*
 * Declares the typed handles for the Done button and the message text of the daily character limit
 * dialog, plus one bindable reference to the owning DailyCharacterLimitReachDialog. The static
 * inflate and bind overloads resolve, through ViewDataBinding and the
 * dialog_daily_character_limit_reach layout id, to the subclass that implements setDialog.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;
import com.almefen.ai.dialog.DailyCharacterLimitReachDialog;

/**
 * Binding for the dialog_daily_character_limit_reach layout. Its only variable is the DailyCharacterLimitReachDialog whose onDoneClick the Done
 * button calls.
 */
public abstract class DialogDailyCharacterLimitReachBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final AppCompatTextView txtMessage;
    /**
     * The subclass's click callback reads this field when btnDone is tapped; only setDialog writes
     * it.
     */
    @Bindable
    protected DailyCharacterLimitReachDialog mDialog;

    protected DialogDailyCharacterLimitReachBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnDone, AppCompatTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.txtMessage = txtMessage;
    }

    /**
     * Implementations store the dialog, mark it dirty, notify observers of the property and
     * request a rebind; null is accepted.
     */
    public abstract void setDialog(@Nullable DailyCharacterLimitReachDialog dialog);

    @Nullable
    public DailyCharacterLimitReachDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogDailyCharacterLimitReachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCharacterLimitReachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding inflateInternal creates, so the result always
        // matches dialog_daily_character_limit_reach.
        return ViewDataBinding.<DialogDailyCharacterLimitReachBinding>inflateInternal(inflater, R.layout.dialog_daily_character_limit_reach, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailyCharacterLimitReachBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyCharacterLimitReachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot set to false leaves the inflated root detached.
        return ViewDataBinding.<DialogDailyCharacterLimitReachBinding>inflateInternal(inflater, R.layout.dialog_daily_character_limit_reach, null, false, component);
    }

    public static DialogDailyCharacterLimitReachBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyCharacterLimitReachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from
        // dialog_daily_character_limit_reach.
        return (DialogDailyCharacterLimitReachBinding)bind(component, view, R.layout.dialog_daily_character_limit_reach);
    }
}
