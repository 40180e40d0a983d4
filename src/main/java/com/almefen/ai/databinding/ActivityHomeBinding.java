/*
 * Gives the home screen typed access to its bound views and its two variables, and builds itself
 * from activity_home either by inflating the layout or by wrapping a view that is already
 * inflated. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands
 * R.layout.activity_home to ViewDataBinding, and a concrete subclass supplies the setters and the
 * rebinding.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almefen.ai.R;
import com.almefen.ai.view.home.HomeActivity;
import com.almefen.ai.view.home.HomeViewModel;

/**
 * Binding for activity_home: the toolbar (History and Profile buttons), the category tabs and
 * their pager, and the loader. Variables: the activity and its view model.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, so its title, buttons and callbacks are set through it
   * rather than through views held here.
   */
  @NonNull
  public final LayoutToolbarBinding incToolbar;

  @NonNull
  public final LoaderBinding lyLoader;

  @NonNull
  public final TabLayout tlAiVoice;

  @NonNull
  public final ViewPager2 vpAiVoice;

  @Bindable
  protected HomeActivity mActivity;

  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * Only stores the views a subclass resolved from the layout; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding incToolbar, LoaderBinding lyLoader, TabLayout tlAiVoice,
      ViewPager2 vpAiVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolbar = incToolbar;
    this.lyLoader = lyLoader;
    this.tlAiVoice = tlAiVoice;
    this.vpAiVoice = vpAiVoice;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a pass; getActivity just returns the
   * stored field, null until one is set.
   */
  public abstract void setActivity(@Nullable HomeActivity activity);

  @Nullable
  public HomeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for an existing view under the activity_home
    // layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
