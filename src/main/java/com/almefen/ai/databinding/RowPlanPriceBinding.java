/*
 * Wraps an inflated row_plan_price tree and exposes a price row's views as typed fields: an inner
 * layout, the radio button and four text views for plan name, duration, price and discount.
 * inflate passes the new root to bind. bind looks up each required child by id and builds the
 * binding only when all are found; otherwise it throws, naming the first missing view.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.ai.R;

/**
 * Typed handles for the views of row_plan_price. The root LinearLayout is exposed both through
 * getRoot() and as llMainClick.
 */
public final class RowPlanPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainClick;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtPlanName;

  @NonNull
  public final AppCompatTextView txtPrice;

  private RowPlanPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMainClick, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatTextView txtDiscount, @NonNull AppCompatTextView txtDuration,
      @NonNull AppCompatTextView txtPlanName, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llMainClick = llMainClick;
    this.radioButton = radioButton;
    this.txtDiscount = txtDiscount;
    this.txtDuration = txtDuration;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own root for bind. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_plan_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: llMain, radioButton, txtDiscount, txtDuration, txtPlanName,
    // txtPrice. A failed lookup breaks out with id holding that view, so if both radioButton and
    // txtPrice are missing, the exception names radioButton.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never trigger the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout llMainClick = (LinearLayout) rootView;

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      AppCompatTextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      AppCompatTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field passed in is non-null.
      return new RowPlanPriceBinding((LinearLayout) rootView, llMain, llMainClick, radioButton,
          txtDiscount, txtDuration, txtPlanName, txtPrice);
    }
    // The id left by the last failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
