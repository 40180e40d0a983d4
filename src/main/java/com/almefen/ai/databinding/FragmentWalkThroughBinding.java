/*
 * Wraps an inflated fragment_walk_through tree and exposes its title and details text views as
 * typed fields. inflate hands the new root to bind. bind finds each required child by id and
 * either builds the binding or throws with the resource name of the first view it could not find.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.ai.R;

/**
 * Typed handles for the views of fragment_walk_through: a walkthrough page's title and details.
 */
public final class FragmentWalkThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentWalkThroughBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtDetails, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent, if
    // attached, is added to afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block with id still holding the view just searched
    // for. txtDetails is checked before txtTitle, so if both are missing the exception names
    // txtDetails.
    missingId: {
      id = R.id.txtDetails;
      AppCompatTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentWalkThroughBinding((LinearLayout) rootView, txtDetails, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
