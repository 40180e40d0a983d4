/*
 * Binds the list layout: a RelativeLayout root holding a RecyclerView, a loader row with a
 * ProgressBar, an error message text view and an included error layout. inflate builds the tree
 * from R.layout.layout_recyclerview and passes it to bind. bind finds each child by ID in a fixed
 * order and either returns a binding holding every reference or throws, naming the first ID not
 * found. rlRecyclerview and getRoot() refer to the same root view.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.ai.R;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included error layout, not the raw view found under
   * R.id.layoutErrorView.
   */
  @NonNull
  public final ErrorLayoutBinding layoutErrorView;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRecyclerview;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  private LayoutRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayoutBinding layoutErrorView, @NonNull LinearLayout loader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRecyclerview, @NonNull AppCompatTextView txtErrorMessage) {
    this.rootView = rootView;
    this.layoutErrorView = layoutErrorView;
    this.loader = loader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlRecyclerview = rlRecyclerview;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id holds the ID currently being searched. The exception after
    // this block therefore names exactly the first absent view.
    missingId: {
      id = R.id.layoutErrorView;
      View layoutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorView == null) {
        break missingId;
      }
      // The included view is handed to ErrorLayoutBinding.bind as soon as it is found, before
      // loader and the remaining views are looked up.
      ErrorLayoutBinding binding_layoutErrorView = ErrorLayoutBinding.bind(layoutErrorView);

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rlRecyclerview; the cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout rlRecyclerview = (RelativeLayout) rootView;

      id = R.id.txtErrorMessage;
      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      return new LayoutRecyclerviewBinding((RelativeLayout) rootView, binding_layoutErrorView,
          loader, progressBar, recyclerView, rlRecyclerview, txtErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
