/*
 * Exposes typed references to the views of the activity_voice_play layout, together with the
 * VoicePlayActivity and VoicePlayViewModel that its layout expressions use. The inflate overloads
 * create the layout and the bind overloads wrap an existing view of it, all through
 * ViewDataBinding with the default binding component unless one is given. Callers use the public
 * view fields directly and provide the activity and view model through the abstract setters.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.ai.R;
import com.almefen.ai.view.voice_play.VoicePlayActivity;
import com.almefen.ai.view.voice_play.VoicePlayViewModel;

/**
 * Abstract so that a subclass implements the setters; view fields are final and set only in the
 * constructor.
 */
public abstract class ActivityVoicePlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayMenu;

  @NonNull
  public final ConstraintLayout clPlayProgress;

  @NonNull
  public final ConstraintLayout clVoiceLoading;

  /**
   * ge and gs are ConstraintLayout guidelines, invisible anchors other views are constrained to
   * rather than visible content.
   */
  @NonNull
  public final Guideline ge;

  @NonNull
  public final Guideline gs;

  /**
   * A nested binding for the included toolbar, accessed through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding incToolbar;

  @NonNull
  public final AppCompatImageView ivAi;

  @NonNull
  public final ShapeableImageView ivAiBlur;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivWave;

  @NonNull
  public final AppCompatSeekBar sbVoice;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VoicePlayActivity mActivity;

  @Bindable
  protected VoicePlayViewModel mViewmodel;

  /**
   * Takes the resolved views in field order; _localFieldCount goes to ViewDataBinding to size its
   * tracked observable fields.
   */
  protected ActivityVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlayMenu, ConstraintLayout clPlayProgress,
      ConstraintLayout clVoiceLoading, Guideline ge, Guideline gs, LayoutToolbarBinding incToolbar,
      AppCompatImageView ivAi, ShapeableImageView ivAiBlur, AppCompatImageView ivNext,
      AppCompatImageView ivOverlay, AppCompatImageView ivPlay, AppCompatImageView ivPrevious,
      AppCompatImageView ivWave, AppCompatSeekBar sbVoice, TextView tvEnd, TextView tvStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayMenu = clPlayMenu;
    this.clPlayProgress = clPlayProgress;
    this.clVoiceLoading = clVoiceLoading;
    this.ge = ge;
    this.gs = gs;
    this.incToolbar = incToolbar;
    this.ivAi = ivAi;
    this.ivAiBlur = ivAiBlur;
    this.ivNext = ivNext;
    this.ivOverlay = ivOverlay;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivWave = ivWave;
    this.sbVoice = sbVoice;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Should be called before layout expressions that reference the activity are evaluated.
   */
  public abstract void setActivity(@Nullable VoicePlayActivity activity);

  @Nullable
  public VoicePlayActivity getActivity() {
    // Returns the field as stored, null if never set.
    return mActivity;
  }

  /**
   * Supplies the view model read by the layout's expressions.
   */
  public abstract void setViewmodel(@Nullable VoicePlayViewModel viewmodel);

  @Nullable
  public VoicePlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root supplies layout parameters and, if attachToRoot is true, becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to activity_voice_play.
    return ViewDataBinding.<ActivityVoicePlayBinding>inflateInternal(inflater, R.layout.activity_voice_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached; typical for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root, parent-dependent layout parameters are not applied during inflation.
    return ViewDataBinding.<ActivityVoicePlayBinding>inflateInternal(inflater, R.layout.activity_voice_play, null, false, component);
  }

  /**
   * Wraps an already inflated activity_voice_play view tree using the default component.
   */
  public static ActivityVoicePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_voice_play, the layout id passed along.
    return (ActivityVoicePlayBinding)bind(component, view, R.layout.activity_voice_play);
  }
}
