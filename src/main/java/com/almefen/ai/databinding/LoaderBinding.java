/*
 * Binds the loader layout, whose LinearLayout root is itself the loader and holds one required
 * ProgressBar. inflate builds the tree from R.layout.loader and passes it to bind. bind returns a
 * binding or throws a NullPointerException naming progressBar if that child is missing.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.ai.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ProgressBar progressBar;

  private LoaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // The root is the loader itself, so getRoot() and loader return the same view. A root that is
    // not a LinearLayout throws ClassCastException.
    LinearLayout loader = (LinearLayout) rootView;

    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // getResourceName turns the numeric ID into its full resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoaderBinding((LinearLayout) rootView, loader, progressBar);
  }
}
