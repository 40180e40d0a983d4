/*
 * Exposes typed references to the views of the activity_voice_input layout, plus the
 * VoiceInputActivity and VoiceInputViewModel that its layout expressions read. The static inflate
 * overloads create the view tree from that layout, and bind wraps a view already inflated from it;
 * both go through ViewDataBinding with the default binding component unless one is passed in.
 * Callers take the returned instance, read its public view fields directly, and supply the
 * activity and view model through the abstract setters.
 */
package com.almefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.almefen.ai.R;
import com.almefen.ai.view.speechWaveVisualizer.LineBarVisualizer;
import com.almefen.ai.view.voice_input.VoiceInputActivity;
import com.almefen.ai.view.voice_input.VoiceInputViewModel;

/**
 * Kept abstract so that a concrete subclass supplies the setter bodies; every view field is final
 * and assigned once, in the constructor.
 */
public abstract class ActivityVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGenerateVoice;

  @NonNull
  public final AppCompatButton btnGenerateVoice1;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clKeyboardInput;

  @NonNull
  public final ConstraintLayout clPlayProgress;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clTapToTalk;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Holds a nested binding for the included toolbar layout rather than a View, so toolbar views
   * are reached as incToolbar.<field>.
   */
  @NonNull
  public final LayoutToolbarBinding incToolbar;

  @NonNull
  public final AppCompatImageView ivAi;

  @NonNull
  public final ShapeableImageView ivAiBlur;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayKeyboard;

  @NonNull
  public final AppCompatImageView ivPlayMic;

  @NonNull
  public final LineBarVisualizer lbv;

  @NonNull
  public final MaterialRadioButton rbDialog;

  @NonNull
  public final MaterialRadioButton rbVoiceover;

  @NonNull
  public final AppCompatSeekBar sbVoice;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected VoiceInputActivity mActivity;

  @Bindable
  protected VoiceInputViewModel mViewmodel;

  /**
   * Receives each view already resolved from the layout, in the same order as the fields;
   * _localFieldCount is passed through to ViewDataBinding and sizes the observable fields the
   * binding tracks.
   */
  protected ActivityVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGenerateVoice, AppCompatButton btnGenerateVoice1,
      ConstraintLayout clBottomMenu, ConstraintLayout clInput, ConstraintLayout clKeyboardInput,
      ConstraintLayout clPlayProgress, ConstraintLayout clPlayer, ConstraintLayout clTapToTalk,
      AppCompatEditText etInput, LayoutToolbarBinding incToolbar, AppCompatImageView ivAi,
      ShapeableImageView ivAiBlur, AppCompatImageView ivCenter, AppCompatImageView ivKeyboard,
      AppCompatImageView ivMic, AppCompatImageView ivOverlay, AppCompatImageView ivPlay,
      AppCompatImageView ivPlayKeyboard, AppCompatImageView ivPlayMic, LineBarVisualizer lbv,
      MaterialRadioButton rbDialog, MaterialRadioButton rbVoiceover, AppCompatSeekBar sbVoice,
      TextView tvEnd, AppCompatTextView tvInput, TextView tvStart) {
    // The superclass must be set up first because it records the root view and binding component
    // used by the static bind and inflate paths.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateVoice = btnGenerateVoice;
    this.btnGenerateVoice1 = btnGenerateVoice1;
    this.clBottomMenu = clBottomMenu;
    this.clInput = clInput;
    this.clKeyboardInput = clKeyboardInput;
    this.clPlayProgress = clPlayProgress;
    this.clPlayer = clPlayer;
    this.clTapToTalk = clTapToTalk;
    this.etInput = etInput;
    // Assigned as a binding object, so visibility or clicks on the toolbar are set through its own
    // fields.
    this.incToolbar = incToolbar;
    this.ivAi = ivAi;
    this.ivAiBlur = ivAiBlur;
    this.ivCenter = ivCenter;
    this.ivKeyboard = ivKeyboard;
    this.ivMic = ivMic;
    this.ivOverlay = ivOverlay;
    this.ivPlay = ivPlay;
    this.ivPlayKeyboard = ivPlayKeyboard;
    this.ivPlayMic = ivPlayMic;
    this.lbv = lbv;
    this.rbDialog = rbDialog;
    this.rbVoiceover = rbVoiceover;
    this.sbVoice = sbVoice;
    this.tvEnd = tvEnd;
    this.tvInput = tvInput;
    this.tvStart = tvStart;
  }

  /**
   * Abstract setter; callers should set this before relying on layout expressions that reference
   * the activity.
   */
  public abstract void setActivity(@Nullable VoiceInputActivity activity);

  @Nullable
  public VoiceInputActivity getActivity() {
    // Returns the stored field directly, so it yields null if setActivity was never called or was
    // called with null.
    return mActivity;
  }

  /**
   * Same contract as setActivity, for the view model that layout expressions read.
   */
  public abstract void setViewmodel(@Nullable VoiceInputViewModel viewmodel);

  @Nullable
  public VoiceInputViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root, and root also supplies layout parameters.
   */
  @NonNull
  public static ActivityVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_voice_input and wraps the result; the layout id fixes which view tree this
    // binding type accepts.
    return ViewDataBinding.<ActivityVoiceInputBinding>inflateInternal(inflater, R.layout.activity_voice_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is neither attached nor given parent layout parameters;
    // suited to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean layout attributes that need a parent are not resolved at
    // inflate time.
    return ViewDataBinding.<ActivityVoiceInputBinding>inflateInternal(inflater, R.layout.activity_voice_input, null, false, component);
  }

  /**
   * For a view tree already inflated elsewhere; the view must come from activity_voice_input.
   */
  public static ActivityVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_voice_input, matching the layout id
    // passed to ViewDataBinding.bind.
    return (ActivityVoiceInputBinding)bind(component, view, R.layout.activity_voice_input);
  }
}
