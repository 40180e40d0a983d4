/*
 * Declares the toolbar's data-binding contract: six typed view references and ten bindable
 * variables (five Boolean flags, four Function0<Unit> click callbacks and a title String). It
 * provides plain getters for those variables and abstract setters that a concrete binding
 * implements to store a value and schedule a rebind. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_toolbar. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Callers get instances through
 * these factories, since the class is abstract and its constructor protected.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.almefen.ai.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLibrary;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The flags are boxed and may be null; the implementation unboxes null as false when it decides
   * visibility.
   */
  @Bindable
  protected Boolean mIsBackAvailable;

  @Bindable
  protected Boolean mIsLibraryAvailable;

  @Bindable
  protected Boolean mIsSettingAvailable;

  @Bindable
  protected Boolean mIsShareAvailable;

  @Bindable
  protected Boolean mIsTitleAlignLeft;

  /**
   * Click callbacks are stored here and read by the implementation at click time, so replacing one
   * takes effect on the next tap without re-attaching listeners.
   */
  @Bindable
  protected Function0<Unit> mOnBackPress;

  @Bindable
  protected Function0<Unit> mOnLibraryPress;

  @Bindable
  protected Function0<Unit> mOnSettingPress;

  @Bindable
  protected Function0<Unit> mOnSharePress;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored unchanged as
   * the public fields.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivLibrary, AppCompatImageView ivSettings,
      AppCompatImageView ivShare, MaterialToolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLibrary = ivLibrary;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so the concrete binding can mark which variable changed and request a
   * rebind. Getters only return the last stored value and may return null.
   */
  public abstract void setIsBackAvailable(@Nullable Boolean isBackAvailable);

  @Nullable
  public Function0<Unit> getOnBackPress() {
    return mOnBackPress;
  }

  @Nullable
  public Boolean getIsBackAvailable() {
    return mIsBackAvailable;
  }

  public abstract void setIsSettingAvailable(@Nullable Boolean isSettingAvailable);

  @Nullable
  public Function0<Unit> getOnSettingPress() {
    return mOnSettingPress;
  }

  @Nullable
  public Boolean getIsSettingAvailable() {
    return mIsSettingAvailable;
  }

  public abstract void setIsLibraryAvailable(@Nullable Boolean isLibraryAvailable);

  @Nullable
  public Function0<Unit> getOnLibraryPress() {
    return mOnLibraryPress;
  }

  @Nullable
  public Boolean getIsLibraryAvailable() {
    return mIsLibraryAvailable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsTitleAlignLeft(@Nullable Boolean isTitleAlignLeft);

  @Nullable
  public Boolean getIsTitleAlignLeft() {
    return mIsTitleAlignLeft;
  }

  public abstract void setIsShareAvailable(@Nullable Boolean isShareAvailable);

  @Nullable
  public Function0<Unit> getOnSharePress() {
    return mOnSharePress;
  }

  @Nullable
  public Boolean getIsShareAvailable() {
    return mIsShareAvailable;
  }

  public abstract void setOnBackPress(@Nullable Function0<Unit> onBackPress);

  public abstract void setOnSharePress(@Nullable Function0<Unit> onSharePress);

  public abstract void setOnSettingPress(@Nullable Function0<Unit> onSettingPress);

  public abstract void setOnLibraryPress(@Nullable Function0<Unit> onLibraryPress);

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated layout_toolbar view and casts the result to this type.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
