/*
 * Binds the voice-input screen's views to a VoiceInputActivity and a VoiceInputViewModel. Setting
 * either variable, or a change in one of the view model's observed LiveData or StateFlow values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the affected values, re-registers observers, and pushes the results into the
 * views. Edits in etInput flow back into the view model through etInputandroidTextAttrChanged.
 * Clicks reach the activity or view model through small forwarding listener classes or two
 * id-based callbacks. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.almefen.ai.BR;
import com.almefen.ai.view.voice_input.VoiceInputViewModel;

public class ActivityVoiceInputBindingImpl extends ActivityVoiceInputBinding implements com.almefen.ai.generated.callback.Function0.Listener, com.almefen.ai.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the root (index 0) contains a layout_toolbar whose binding lands
     * in slot 20 of the 31-slot bindings array, which the constructor casts to
     * LayoutToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the slot count passed to mapBindings, so every index used below (0 to
        // 30) fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {20},
            new int[] {com.almefen.ai.R.layout.layout_toolbar});
        // Views found by id rather than by binding expressions, each given a fixed slot from 21 to
        // 30. For example, cl_input goes to slot 30, which the constructor passes as the second
        // ConstraintLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almefen.ai.R.id.iv_overlay, 21);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_ai, 22);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_bottom_menu, 23);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_ai_blur, 24);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_tap_to_talk, 25);
        sViewsWithIds.put(com.almefen.ai.R.id.lbv, 26);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_player, 27);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_play_progress, 28);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_keyboard_input, 29);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_input, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two RadioGroups (slots 1 and 7) share one checked-change listener forwarding to the view
     * model, so both groups drive the same gen-type choice.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.RadioGroup mboundView7;
    /**
     * Slots 8 and 9 have no public field and are only checked or unchecked from the view model's
     * genType value.
     */
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView8;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView9;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback6;
    /**
     * mCallback7 (source id 2) routes ivPlay clicks to _internalCallbackOnClick. mCallback6
     * (source id 1) routes the toolbar share press to _internalCallbackInvoke. Both are built once
     * in the constructor and attached during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Cached forwarding listeners are created on first need and then reused on every rebind. Only
     * their target is swapped through setValue, so views keep getting the same listener object
     * while the target changes.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mViewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    @Nullable
    private OnProgressChangedImpl mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    @Nullable
    private Function0Impl mActivityOnKeyboardClickKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl1 mActivityOnBackPressedKotlinJvmFunctionsFunction0;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etInput's text changes. It reads the current text and stores it into the
        // view model's _voiceInput MutableStateFlow, which makes the edit box a two-way binding.
        // With no view model, or a null flow, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel._voiceInput.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewmodel._voiceInput
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewmodelVoiceInput = null;
            // viewmodel
            com.almefen.ai.view.voice_input.VoiceInputViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // The view model is read once into a local so a concurrent setViewmodel cannot swap it
            // between the null check and the call.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // Setting the flow's value notifies the observer registered under id 0, which sets
                // flag 0x1 and re-applies the text to etInput on the next bind.
                viewmodelVoiceInput = viewmodel.get_voiceInput();
                if (viewmodelVoiceInput != null) {
                    viewmodelVoiceInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 31-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityVoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable fields, ids 0 to 9, that
     * onFieldChange dispatches on. The binding arrays are indexed by slot: etInput is slot 16, the
     * toolbar slot 20, the seek bar slot 10.
     */
    private ActivityVoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.almefen.ai.databinding.LayoutToolbarBinding) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.almefen.ai.view.speechWaveVisualizer.LineBarVisualizer) bindings[26]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on bound views are cleared to null once they are mapped, so the views do not keep
        // those tags after binding.
        this.btnGenerateVoice.setTag(null);
        this.btnGenerateVoice1.setTag(null);
        this.etInput.setTag(null);
        // Registers the included toolbar binding as a child, so its change notifications arrive at
        // onFieldChange with local id 2.
        setContainedBinding(this.incToolbar);
        this.ivCenter.setTag(null);
        this.ivKeyboard.setTag(null);
        this.ivMic.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlayKeyboard.setTag(null);
        this.ivPlayMic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.RadioGroup) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rbDialog.setTag(null);
        this.rbVoiceover.setTag(null);
        this.sbVoice.setTag(null);
        this.tvEnd.setTag(null);
        this.tvInput.setTag(null);
        this.tvStart.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.almefen.ai.generated.callback.Function0(this, 1);
        // Both callbacks are created before invalidateAll, because the first bind's constant
        // section attaches them to the toolbar and ivPlay.
        mCallback7 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its initial value and listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 (flag 12, constant bindings) and does not OR it in. Every mask tested in
     * executeBindings includes 0x1000, so this single bit re-reads every value and re-applies
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar is invalidated too, so its own state is re-applied when executeBindingsOn
        // runs at the end of executeBindings.
        incToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included toolbar still has
     * pending bindings. The toolbar is checked outside the lock because it keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity and BR.viewmodel are the same ids passed to notifyPropertyChanged in setActivity and
        // setViewmodel. Any other id is ignored and reported as false.
        if (BR.activity == variableId) {
            setActivity((com.almefen.ai.view.voice_input.VoiceInputActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.almefen.ai.view.voice_input.VoiceInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400). executeBindings tests 0x1400 for the activity listeners, so only the
     * click, back and keyboard handlers are rebuilt when the activity changes.
     */
    @Override
    public void setActivity(@Nullable com.almefen.ai.view.voice_input.VoiceInputActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Sets flag 11 (0x800). Every view-model mask (0x1801, 0x1802, 0x1808 and so on) contains
     * 0x800, so a new view model re-reads every value and moves all observers onto the new
     * instance's flows and LiveData.
     */
    @Override
    public void setViewmodel(@Nullable com.almefen.ai.view.voice_input.VoiceInputViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the included toolbar, so LiveData observed there
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used when an observable was registered in executeBindings (0 to 9,
     * with 2 for the toolbar). Each case sets bit 1 shifted by that id; for example, id 4
     * (audioProgress) sets 0x10. An unknown id returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVoiceInput((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncToolbar((com.almefen.ai.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewmodelAudioProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelGenType((kotlinx.coroutines.flow.StateFlow<com.almefen.ai.view.voice_input.VoiceInputViewModel.GenType>) object, fieldId);
            case 6 :
                return onChangeViewmodelVoiceInput1((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelProgressLengthFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelRemainingCharacterCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelDurationLengthFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData and StateFlow observers report. Any other
     * field id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewmodelVoiceInput(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewmodelVoiceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar binding reports through the same whole-value id, and 0x4 is recorded in
     * mDirtyFlags.
     */
    private boolean onChangeIncToolbar(com.almefen.ai.databinding.LayoutToolbarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewmodelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAudioProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGenType(kotlinx.coroutines.flow.StateFlow<com.almefen.ai.view.voice_input.VoiceInputViewModel.GenType> ViewmodelGenType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVoiceInput1(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewmodelVoiceInput1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressLengthFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewmodelProgressLengthFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRemainingCharacterCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelRemainingCharacterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDurationLengthFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDurationLengthFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. Any change that arrives while views
     * are being updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. If the view model or a stream is absent, those
        // defaults are what reach the views, for example empty text or unchecked buttons.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlayingGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewmodelVoiceInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsPlaying = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAudioProgress = null;
        java.lang.Boolean viewmodelIsPlayingGetValue = null;
        int viewmodelDurationIntValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelRemainingCharacterCountGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<com.almefen.ai.view.voice_input.VoiceInputViewModel.GenType> viewmodelGenType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelRemainingCharacterCount = null;
        java.lang.Integer viewmodelRemainingCharacterCountGetValue = null;
        java.lang.String viewmodelProgressLengthFormattedGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewmodelVoiceInput1 = null;
        java.lang.String viewmodelVoiceInput1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDurationLengthFormatted = null;
        java.lang.String viewmodelDurationLengthFormattedGetValue = null;
        com.almefen.ai.view.voice_input.VoiceInputViewModel.GenType viewmodelGenTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelProgressLengthFormatted = null;
        boolean viewmodelAudioProgressGetValueJavaLangObjectNull = false;
        java.lang.Long viewmodelDurationGetValue = null;
        java.lang.String viewmodelVoiceInputGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewmodelDuration = null;
        android.graphics.drawable.Drawable viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay = null;
        java.lang.Integer viewmodelAudioProgressGetValue = null;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;
        Function0Impl activityOnKeyboardClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 activityOnBackPressedKotlinJvmFunctionsFunction0 = null;
        OnCheckedChangeListenerImpl viewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        OnProgressChangedImpl viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        com.almefen.ai.view.voice_input.VoiceInputActivity activity = mActivity;
        com.almefen.ai.view.voice_input.VoiceInputViewModel viewmodel = mViewmodel;

        // 0x1400 covers an activity change (0x400) or the initial full bind (0x1000).
        if ((dirtyFlags & 0x1400L) != 0) {


                // With a null activity, the listener locals stay null, so the apply step below
                // installs null click and toolbar handlers instead of stale ones.
                if (activity != null) {
                    // read activity::onKeyboardClick
                    mActivityOnKeyboardClickKotlinJvmFunctionsFunction0 = mActivityOnKeyboardClickKotlinJvmFunctionsFunction0 == null ? new Function0Impl() : mActivityOnKeyboardClickKotlinJvmFunctionsFunction0;
                    activityOnKeyboardClickKotlinJvmFunctionsFunction0 = mActivityOnKeyboardClickKotlinJvmFunctionsFunction0.setValue(activity);
                    // read activity::onClick
                    mActivityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : mActivityOnClickAndroidViewViewOnClickListener;
                    activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onBackPressed
                    mActivityOnBackPressedKotlinJvmFunctionsFunction0 = mActivityOnBackPressedKotlinJvmFunctionsFunction0 == null ? new Function0Impl1() : mActivityOnBackPressedKotlinJvmFunctionsFunction0;
                    activityOnBackPressedKotlinJvmFunctionsFunction0 = mActivityOnBackPressedKotlinJvmFunctionsFunction0.setValue(activity);
                }
        }
        // 0x1bfb gates the whole read phase. It covers each observed view-model value (bits 0, 1
        // and 3 to 9), a new view model (0x800) and the initial bind (0x1000).
        if ((dirtyFlags & 0x1bfbL) != 0) {


            // Runs when _voiceInput emitted (0x1), the view model changed, or on the initial bind.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel._voiceInput
                        viewmodelVoiceInput = viewmodel.get_voiceInput();
                    }
                // Registration under local id 0 replaces whatever flow was observed before, and a
                // null flow just drops the old observer. The id must match case 0 in
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelVoiceInput);


                if (viewmodelVoiceInput != null) {
                    // read viewmodel._voiceInput.getValue()
                    viewmodelVoiceInputGetValue1 = viewmodelVoiceInput.getValue();
                }
            }
            // The isPlaying LiveData is observed under id 1, so playback state changes swap the
            // ivPlay icon.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPlaying
                        viewmodelIsPlaying = viewmodel.isPlaying();
                    }
                updateLiveDataRegistration(1, viewmodelIsPlaying);


                if (viewmodelIsPlaying != null) {
                    // read viewmodel.isPlaying.getValue()
                    viewmodelIsPlayingGetValue = viewmodelIsPlaying.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPlaying.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPlayingGetValue);
                // safeUnbox turns a null Boolean into false, so an unset isPlaying shows ic_play
                // and only true shows ic_pause. The branch bits 0x2000 and 0x4000 are set only on
                // the local copy of the flags.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlayingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read safeUnbox(viewmodel.isPlaying.getValue()) ? R.drawable.ic_pause : R.drawable.ic_play
                viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPlayingGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), com.almefen.ai.R.drawable.ic_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), com.almefen.ai.R.drawable.ic_play)));
            }
            // 0x1800 does not depend on any observed value, because these listeners point at the
            // view model instance itself. They are rebuilt only when the view model is replaced or
            // on the initial bind.
            if ((dirtyFlags & 0x1800L) != 0) {


                // A null view model leaves both locals null, which detaches the radio-group and
                // seek-bar listeners in the apply step.
                if (viewmodel != null) {
                    // read viewmodel::onGenTypeChange
                    mViewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener = mViewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null ? new OnCheckedChangeListenerImpl() : mViewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
                    viewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener = mViewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewmodel);
                    // read viewmodel::onSeekBarChanged
                    mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null ? new OnProgressChangedImpl() : mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                    viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewmodel);
                }
            }
            // The Long duration is narrowed with intValue for SeekBar.setMax, and null becomes 0.
            // For example, 90000L gives a max of 90000, while values beyond the int range would
            // wrap when narrowed.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.duration
                        viewmodelDuration = viewmodel.getDuration();
                    }
                updateLiveDataRegistration(3, viewmodelDuration);


                if (viewmodelDuration != null) {
                    // read viewmodel.duration.getValue()
                    viewmodelDurationGetValue = viewmodelDuration.getValue();
                }


                // read viewmodel.duration.getValue().intValue()
                viewmodelDurationIntValue = viewmodelDurationGetValue != null ? viewmodelDurationGetValue.intValue() : 0;
            }
            // Only a null check is stored here, and the unboxing waits until apply time. A null
            // progress is later sent as 0.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioProgress
                        viewmodelAudioProgress = viewmodel.getAudioProgress();
                    }
                updateLiveDataRegistration(4, viewmodelAudioProgress);


                if (viewmodelAudioProgress != null) {
                    // read viewmodel.audioProgress.getValue()
                    viewmodelAudioProgressGetValue = viewmodelAudioProgress.getValue();
                }


                // read viewmodel.audioProgress.getValue() == null
                viewmodelAudioProgressGetValueJavaLangObjectNull = viewmodelAudioProgressGetValue == null;
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewmodelAudioProgressGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // progressLengthFormatted is observed under id 7 and feeds tvStart's text.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressLengthFormatted
                        viewmodelProgressLengthFormatted = viewmodel.getProgressLengthFormatted();
                    }
                updateLiveDataRegistration(7, viewmodelProgressLengthFormatted);


                if (viewmodelProgressLengthFormatted != null) {
                    // read viewmodel.progressLengthFormatted.getValue()
                    viewmodelProgressLengthFormattedGetValue = viewmodelProgressLengthFormatted.getValue();
                }
            }
            // safeUnbox maps a null remaining count to 0, which is then passed as etInput's
            // maximum length.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.remainingCharacterCount
                        viewmodelRemainingCharacterCount = viewmodel.getRemainingCharacterCount();
                    }
                updateLiveDataRegistration(8, viewmodelRemainingCharacterCount);


                if (viewmodelRemainingCharacterCount != null) {
                    // read viewmodel.remainingCharacterCount.getValue()
                    viewmodelRemainingCharacterCountGetValue = viewmodelRemainingCharacterCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.remainingCharacterCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelRemainingCharacterCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRemainingCharacterCountGetValue);
            }
            // genType is a StateFlow registered under id 5. Its current value decides which radio
            // buttons are checked.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.genType
                        viewmodelGenType = viewmodel.getGenType();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewmodelGenType);


                if (viewmodelGenType != null) {
                    // read viewmodel.genType.getValue()
                    viewmodelGenTypeGetValue = viewmodelGenType.getValue();
                }
            }
            // This is the read-only voiceInput flow (id 6) shown in tvInput. It is separate from
            // the mutable _voiceInput (id 0) that etInput reads and writes.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.voiceInput
                        viewmodelVoiceInput1 = viewmodel.getVoiceInput();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewmodelVoiceInput1);


                if (viewmodelVoiceInput1 != null) {
                    // read viewmodel.voiceInput.getValue()
                    viewmodelVoiceInput1GetValue = viewmodelVoiceInput1.getValue();
                }
            }
            // durationLengthFormatted is observed under id 9 and feeds tvEnd's text.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.durationLengthFormatted
                        viewmodelDurationLengthFormatted = viewmodel.getDurationLengthFormatted();
                    }
                updateLiveDataRegistration(9, viewmodelDurationLengthFormatted);


                if (viewmodelDurationLengthFormatted != null) {
                    // read viewmodel.durationLengthFormatted.getValue()
                    viewmodelDurationLengthFormattedGetValue = viewmodelDurationLengthFormatted.getValue();
                }
            }
        }

        // One shared click listener forwards every one of these views to the activity's onClick,
        // so that method must tell them apart by the View it receives.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.btnGenerateVoice.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            com.almefen.ai.databinding.ActivityVoiceInputBindingImpl.this.btnGenerateVoice1.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            // The toolbar's back press goes to the activity's onBackPressed, and its library press
            // goes to onKeyboardClick.
            com.almefen.ai.databinding.ActivityVoiceInputBindingImpl.this.incToolbar.setOnBackPress(activityOnBackPressedKotlinJvmFunctionsFunction0);
            com.almefen.ai.databinding.ActivityVoiceInputBindingImpl.this.incToolbar.setOnLibraryPress(activityOnKeyboardClickKotlinJvmFunctionsFunction0);
            this.ivCenter.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivKeyboard.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivMic.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivPlayKeyboard.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivPlayMic.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvInput.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Re-applied whenever the remaining character count changes, so etInput's length limit
        // follows that LiveData.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, androidxDatabindingViewDataBindingSafeUnboxViewmodelRemainingCharacterCountGetValue);
        }
        // Pushes _voiceInput into etInput. Together with the text watcher attached below, this
        // completes the two-way binding.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewmodelVoiceInputGetValue1);
        }
        // Constant bindings run only when 0x1000 is set, that is, after invalidateAll. The text
        // watcher, the fixed toolbar settings and the two id-based callbacks are attached there.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.incToolbar.setIsBackAvailable(true);
            this.incToolbar.setIsLibraryAvailable(false);
            this.incToolbar.setIsSettingAvailable(false);
            this.incToolbar.setIsTitleAlignLeft(true);
            // The share press goes through mCallback6 to _internalCallbackInvoke, which calls the
            // view model's shareAudio with the current activity.
            this.incToolbar.setOnSharePress(this.mCallback6);
            this.incToolbar.setTitle(getRoot().getResources().getString(com.almefen.ai.R.string.app_name));
            // ivPlay is the only view using mCallback7. Its clicks reach _internalCallbackOnClick,
            // which calls playVoice.
            this.ivPlay.setOnClickListener(this.mCallback7);
        }
        // The seek bar range tracks the duration, which is 0 when no duration is known.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.sbVoice.setMax(viewmodelDurationIntValue);
        }
        // Both radio groups get the same listener and no inverse listener, so a checked change is
        // reported only as an event to onGenTypeChange.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, (android.widget.RadioGroup.OnCheckedChangeListener)(viewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener), (androidx.databinding.InverseBindingListener)(null));
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView7, (android.widget.RadioGroup.OnCheckedChangeListener)(viewmodelOnGenTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener), (androidx.databinding.InverseBindingListener)(null));
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVoice, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) (viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged), (androidx.databinding.InverseBindingListener) null);
        }
        // instanceof is false for null, so a null genType leaves all four buttons unchecked.
        // VoiceOver checks mboundView8 and rbVoiceover, and Dialog checks mboundView9 and
        // rbDialog.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(com.almefen.ai.databinding.ActivityVoiceInputBindingImpl.this.mboundView8, ((viewmodelGenTypeGetValue) instanceof VoiceInputViewModel.GenType.VoiceOver) ? true : false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(com.almefen.ai.databinding.ActivityVoiceInputBindingImpl.this.mboundView9, ((viewmodelGenTypeGetValue) instanceof VoiceInputViewModel.GenType.Dialog) ? true : false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDialog, ((viewmodelGenTypeGetValue) instanceof VoiceInputViewModel.GenType.Dialog) ? true : false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVoiceover, ((viewmodelGenTypeGetValue) instanceof VoiceInputViewModel.GenType.VoiceOver) ? true : false);
        }
        // Uses the null check recorded earlier: a null audioProgress is passed as 0 and is never
        // unboxed.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.almefen.ai.utilities.ExtensionsKt.setCustomProgressBar(this.sbVoice, viewmodelAudioProgressGetValueJavaLangObjectNull ? 0 : viewmodelAudioProgressGetValue.intValue());
        }
        // tvInput shows the read-only voiceInput flow, not the editable _voiceInput.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInput, viewmodelVoiceInput1GetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewmodelProgressLengthFormattedGetValue);
        }
        // Applies the drawable picked in the read phase, ic_pause while playing and ic_play
        // otherwise.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewmodelDurationLengthFormattedGetValue);
        }
        // Runs the toolbar's pending bindings last, after this pass has set its title, flags and
        // handlers.
        executeBindingsOn(incToolbar);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewmodel
        com.almefen.ai.view.voice_input.VoiceInputViewModel viewmodel = mViewmodel;
        // activity
        com.almefen.ai.view.voice_input.VoiceInputActivity activity = mActivity;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not examined. In this class only mCallback6 (id 1) is a Function0 callback,
        // so every call is the share press. The activity is passed as-is, even if null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.shareAudio(activity);
        }
        // Function0 must return kotlin.Unit, and null is returned in its place.
        return null;
    }
    /**
     * Only mCallback7 (id 2) dispatches here, so sourceId and the clicked view are not needed to
     * pick the action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.almefen.ai.view.voice_input.VoiceInputViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Without a view model the click is silently ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.playVoice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel._voiceInput
        flag 1 (0x2L): viewmodel.isPlaying
        flag 2 (0x4L): incToolbar
        flag 3 (0x8L): viewmodel.duration
        flag 4 (0x10L): viewmodel.audioProgress
        flag 5 (0x20L): viewmodel.genType
        flag 6 (0x40L): viewmodel.voiceInput
        flag 7 (0x80L): viewmodel.progressLengthFormatted
        flag 8 (0x100L): viewmodel.remainingCharacterCount
        flag 9 (0x200L): viewmodel.durationLengthFormatted
        flag 10 (0x400L): activity
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): constant bindings
        flag 13 (0x2000L): safeUnbox(viewmodel.isPlaying.getValue()) is false
        flag 14 (0x4000L): safeUnbox(viewmodel.isPlaying.getValue()) is true
        flag 15 (0x8000L): viewmodel.audioProgress.getValue() != null
        flag 16 (0x10000L): viewmodel.audioProgress.getValue() == null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private com.almefen.ai.view.voice_input.VoiceInputActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one that
         * would dereference null on a click.
         */
        public OnClickListenerImpl setValue(com.almefen.ai.view.voice_input.VoiceInputActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /**
     * Wraps the activity's onBackPressed as a Kotlin Function0 so the toolbar can call it as a
     * lambda. Its setValue follows the same null rule as OnClickListenerImpl.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.almefen.ai.view.voice_input.VoiceInputActivity value;
        public Function0Impl1 setValue(com.almefen.ai.view.voice_input.VoiceInputActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackPressed(); 
            return null;
        }
    }
    /**
     * Forwards every seek bar progress change, including the fromUser flag, to the view model's
     * onSeekBarChanged. This lets it tell user drags from programmatic updates.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private com.almefen.ai.view.voice_input.VoiceInputViewModel value;
        public OnProgressChangedImpl setValue(com.almefen.ai.view.voice_input.VoiceInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            this.value.onSeekBarChanged(seekBar, progress, fromUser); 
        }
    }
    /**
     * Wraps the activity's onKeyboardClick as a Function0. It is attached as the toolbar's library
     * press.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.almefen.ai.view.voice_input.VoiceInputActivity value;
        public Function0Impl setValue(com.almefen.ai.view.voice_input.VoiceInputActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onKeyboardClick(); 
            return null;
        }
    }
    /**
     * Shared by both RadioGroups. The group and checkedId are passed through so onGenTypeChange
     * can tell which button in which group was chosen.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        private com.almefen.ai.view.voice_input.VoiceInputViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.almefen.ai.view.voice_input.VoiceInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onGenTypeChange(group, checkedId); 
        }
    }
}
