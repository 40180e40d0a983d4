/*
 * Entry points for inflating or binding the data-binding type of fragment_voice_category, whose
 * only exposed member is the binding of the included recycler layout. Each overload without a
 * component argument passes the default DataBindingComponent to its deprecated twin. The twins end
 * in ViewDataBinding's inflateInternal or bind with this layout's id, and the result is returned
 * as this type.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.R;

/**
 * Binding for fragment_voice_category: one category's grid, the included layout_recyclerview.
 */
public abstract class FragmentVoiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecyclerviewBinding rVLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; rVLayout is stored exactly as the
   * caller passes it.
   */
  protected FragmentVoiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRecyclerviewBinding rVLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rVLayout = rVLayout;
  }

  @NonNull
  public static FragmentVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<FragmentVoiceCategoryBinding>inflateInternal(inflater, R.layout.fragment_voice_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentVoiceCategoryBinding>inflateInternal(inflater, R.layout.fragment_voice_category, null, false, component);
  }

  public static FragmentVoiceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_voice_category.
    return (FragmentVoiceCategoryBinding)bind(component, view, R.layout.fragment_voice_category);
  }
}
