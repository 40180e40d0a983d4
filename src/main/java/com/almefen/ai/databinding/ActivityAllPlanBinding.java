/*
 * Gives typed access to the views of the plan-list layout and holds the screen object that its
 * clicks are sent to. The static inflate methods build the view tree from
 * R.layout.activity_all_plan, either under a parent or on its own, and bind wraps a tree that
 * already exists. Every path ends in a ViewDataBinding helper, which returns an instance whose
 * constructor fills the public view fields. A caller inflates or binds first, then passes the
 * activity to setActivity so the clicks have somewhere to go.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.ai.R;
import com.almefen.ai.view.subscription.AllPlanActivity;

public abstract class ActivityAllPlanBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final RecyclerView rvPlan;
    @NonNull
    public final AppCompatTextView tvTermsAndPrivacy;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView txtPriceTagLine;
    /**
     * The subclass reads this at click time rather than copying it into views. While it is null,
     * clicks are ignored.
     */
    @Bindable
    protected AllPlanActivity mActivity;
    /**
     * The subclass locates the views and passes them in. _localFieldCount is the number of
     * observed fields and goes straight to the base class.
     */
    protected ActivityAllPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnContinue, AppCompatImageView imgClose, AppCompatImageView ivContinue,
        RecyclerView rvPlan, AppCompatTextView tvTermsAndPrivacy, AppCompatTextView tvTitle,
        AppCompatTextView txtPriceTagLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgClose = imgClose;
        this.ivContinue = ivContinue;
        this.rvPlan = rvPlan;
        this.tvTermsAndPrivacy = tvTermsAndPrivacy;
        this.tvTitle = tvTitle;
        this.txtPriceTagLine = txtPriceTagLine;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable AllPlanActivity activity);

    @Nullable
    public AllPlanActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root is not
     * added to it.
     */
    @NonNull
    public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllPlanBinding>inflateInternal(inflater, R.layout.activity_all_plan, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must place the returned root itself,
     * for example with setContentView.
     */
    @NonNull
    public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAllPlanBinding>inflateInternal(inflater, R.layout.activity_all_plan, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityAllPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllPlanBinding)bind(component, view, R.layout.activity_all_plan);
    }
}
