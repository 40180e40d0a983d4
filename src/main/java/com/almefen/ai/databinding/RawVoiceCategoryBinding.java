/*
 * Entry points for inflating or binding the data-binding type of raw_voice_category, which exposes
 * the card and the image view inside it. Each overload without a component argument supplies the
 * default DataBindingComponent to its deprecated twin. The twins call ViewDataBinding's
 * inflateInternal or bind with this layout's id and cast the result to this type.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.almefen.ai.R;

/**
 * Binding for raw_voice_category: one voice in the grid, a card (mcv) holding its image.
 */
public abstract class RawVoiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialCardView mcv;

  /**
   * RawVoiceCategoryBindingImpl passes the mapped root as mcv and the child found by id as
   * ivImage.
   */
  protected RawVoiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, MaterialCardView mcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.mcv = mcv;
  }

  @NonNull
  public static RawVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new card is added to root; otherwise it is only inflated.
    return ViewDataBinding.<RawVoiceCategoryBinding>inflateInternal(inflater, R.layout.raw_voice_category, root, attachToRoot, component);
  }

  @NonNull
  public static RawVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawVoiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated detached, without container layout params.
    return ViewDataBinding.<RawVoiceCategoryBinding>inflateInternal(inflater, R.layout.raw_voice_category, null, false, component);
  }

  public static RawVoiceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawVoiceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from raw_voice_category.
    return (RawVoiceCategoryBinding)bind(component, view, R.layout.raw_voice_category);
  }
}
