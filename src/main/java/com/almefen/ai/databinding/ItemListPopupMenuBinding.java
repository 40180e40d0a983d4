/*
 * Wraps the popup-menu item layout in typed references. inflate builds the view tree from
 * R.layout.item_list_popup_menu and passes it to bind, which looks up the icon and text children
 * and throws as soon as either is absent. The root LinearLayout is exposed both through getRoot()
 * and as llMain.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.ai.R;

public final class ItemListPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView textview;

  private ItemListPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout llMain,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llMain = llMain;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView itself, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view. For example, if imgIcon is absent, its resource name is reported and textview
    // is never searched.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // llMain is the root itself, cast without any ID lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new ItemListPopupMenuBinding((LinearLayout) rootView, imgIcon, llMain, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
