/*
 * Binds the voice-playback screen's views to a VoicePlayActivity and a VoicePlayViewModel. Setting
 * either variable, or a change in any LiveData it observes, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, re-points its LiveData observers, and pushes the results into the views and
 * the included toolbar binding. Clicks on the three playback buttons come back through
 * _internalCallbackOnClick by source id. The toolbar back and share actions and the seek bar
 * progress go through small holder classes that wrap the current activity or view model.
 */
package com.almefen.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almefen.ai.BR;

public class ActivityVoicePlayBindingImpl extends ActivityVoicePlayBinding implements com.almefen.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array that mapBindings fills. Slot 0 is the root, and the
        // included toolbar layout goes into slot 8, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.almefen.ai.R.layout.layout_toolbar});
        // Places the listed view ids at fixed slots 9 to 17 of the bindings array, and the private
        // constructor reads them back by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.almefen.ai.R.id.tv_title, 9);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_wave, 10);
        sViewsWithIds.put(com.almefen.ai.R.id.gs, 11);
        sViewsWithIds.put(com.almefen.ai.R.id.ge, 12);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_overlay, 13);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_ai, 14);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_play_progress, 15);
        sViewsWithIds.put(com.almefen.ai.R.id.cl_play_menu, 16);
        sViewsWithIds.put(com.almefen.ai.R.id.iv_ai_blur, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.BackPressedImpl mActivityOnBackPressedKotlinJvmFunctionsFunction0;
    /**
     * Like the back-press holder above, this share holder is created once and reused by every
     * executeBindings pass, which only swaps the activity it wraps.
     */
    @Nullable
    private com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.ShareClickImpl mActivityOnShareClickKotlinJvmFunctionsFunction0;
    /**
     * The seek-bar progress holder is cached the same way, but it wraps the view model instead of
     * the activity.
     */
    @Nullable
    private com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.OnProgressChangedImpl mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    // OnClickListener for android:onClick
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Each click listener wraps this binding plus a source id that _internalCallbackOnClick
     * switches on: mCallback54 is 2, mCallback56 is 3 and mCallback55 is 1.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;

    /**
     * mapBindings walks the root view tree, using sIncludes and sViewsWithIds, and fills an
     * 18-slot array that the private constructor unpacks by index.
     */
    public ActivityVoicePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVoicePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6), the same ids that onFieldChange switches
        // on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.almefen.ai.databinding.LayoutToolbarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.clVoiceLoading.setTag(null);
        // Links the included toolbar binding to this one as its parent binding.
        setContainedBinding(this.incToolbar);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbVoice.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback54 = new com.almefen.ai.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.almefen.ai.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.almefen.ai.generated.callback.OnClickListener(this, 1);
        // Runs after the three click listeners exist, so the first full pass, which assigns them
        // to the buttons, never sees them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 9 (0x200) is set, yet every mask tested in executeBindings includes
                // 0x200 (0x280, 0x37d, 0x301, 0x300 and so on), so this one bit makes every group
                // recompute.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers use; pending work in the included
        // toolbar also counts.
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
        // BR.activity and BR.viewmodel are the only variables; any other id is rejected with
        // false and nothing changes.
        if (BR.activity == variableId) {
            setActivity((com.almefen.ai.view.voice_play.VoicePlayActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.almefen.ai.view.voice_play.VoicePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 (0x80) feeds the 0x280 group, so the next pass rebuilds only the toolbar back and
     * share callbacks around the new activity.
     */
    public void setActivity(@Nullable com.almefen.ai.view.voice_play.VoicePlayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Every view-model group in executeBindings tests a mask containing 0x100. Swapping the view
     * model therefore re-reads all its LiveData and moves every observer to the new instance.
     */
    public void setViewmodel(@Nullable com.almefen.ai.view.voice_play.VoicePlayViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same lifecycle owner so its own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. A true return tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncToolbar((com.almefen.ai.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewmodelAudioProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsVoiceFetched((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelProgressLengthFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelDurationLengthFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. For fieldId 0 it ORs its slot's bit into mDirtyFlags
     * under the lock and returns true; any other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewmodelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks tested by executeBindings. A toolbar change therefore only
     * reaches the final executeBindingsOn(incToolbar).
     */
    private boolean onChangeIncToolbar(com.almefen.ai.databinding.LayoutToolbarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewmodelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new audioProgress value sets 0x8, so the next pass runs only the groups masked by
     * 0x308 (progress read and seek bar progress), plus anything else already pending.
     */
    private boolean onChangeViewmodelAudioProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAudioProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVoiceFetched(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsVoiceFetched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressLengthFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewmodelProgressLengthFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDurationLengthFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDurationLengthFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on one consistent pair,
        // even if a setter runs meanwhile.
        com.almefen.ai.view.voice_play.VoicePlayActivity activity = mActivity;
        com.almefen.ai.view.voice_play.VoicePlayViewModel viewmodel = mViewmodel;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        java.lang.String viewmodelDurationLengthFormattedGetValue = null;
        int viewmodelAudioProgressValue = 0;
        java.lang.String viewmodelProgressLengthFormattedGetValue = null;
        java.lang.Integer viewmodelAudioProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsPlaying = null;
        java.lang.Boolean viewmodelIsPlayingGetValue = null;
        int viewmodelIsVoiceFetchedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAudioProgress = null;
        com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.ShareClickImpl activityOnShareClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewmodelDuration = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsVoiceFetched = null;
        java.lang.Boolean viewmodelIsVoiceFetchedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsVoiceFetchedGetValue = false;
        int viewmodelDurationInt = 0;
        android.graphics.drawable.Drawable viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelProgressLengthFormatted = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDurationLengthFormatted = null;
        boolean viewmodelAudioProgressGetValueJavaLangObjectNull = false;
        java.lang.Long viewmodelDurationGetValue = null;
        boolean viewmodelIsPlayingSafeUnbox = false;
        com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.BackPressedImpl activityOnBackPressedKotlinJvmFunctionsFunction0 = null;

        // 0x280 is activity (0x80) or static (0x200). With a null activity both holder locals stay
        // null, so the toolbar's back and share callbacks are cleared further down.
        if ((dirtyFlags & 0x280L) != 0 && activity != null) {

                // read activity.onShareClick
                activityOnShareClickKotlinJvmFunctionsFunction0 = ((mActivityOnShareClickKotlinJvmFunctionsFunction0 == null) ? (mActivityOnShareClickKotlinJvmFunctionsFunction0 = new com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.ShareClickImpl()) : mActivityOnShareClickKotlinJvmFunctionsFunction0).setValue(activity);


                // read activity.onBackPressed
                activityOnBackPressedKotlinJvmFunctionsFunction0 = ((mActivityOnBackPressedKotlinJvmFunctionsFunction0 == null) ? (mActivityOnBackPressedKotlinJvmFunctionsFunction0 = new com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.BackPressedImpl()) : mActivityOnBackPressedKotlinJvmFunctionsFunction0).setValue(activity);
        }
        // 0x37d is the union of every view-model bit (0x1, 0x4, 0x8, 0x10, 0x20, 0x40) plus 0x100
        // and 0x200. When none of these is set, all the LiveData reads are skipped.
        if ((dirtyFlags & 0x37dL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPlaying
                        viewmodelIsPlaying = viewmodel.isPlaying();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when null, so
                    // an old view model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewmodelIsPlaying);


                    // read viewmodel.isPlaying.getValue()
                    viewmodelIsPlayingGetValue = (viewmodelIsPlaying != null) ? viewmodelIsPlaying.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value counts as not playing.
                    viewmodelIsPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPlayingGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewmodelIsPlayingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                                // Example: isPlaying holding true gives ic_pause; false or null
                                // gives ic_play. Both drawables load through AppCompatResources
                                // with ivPlay's context.
                                viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay = (viewmodelIsPlayingSafeUnbox) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), com.almefen.ai.R.drawable.ic_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), com.almefen.ai.R.drawable.ic_play);
            }
            // The seek bar listener depends only on the view model itself (0x100) or a full
            // invalidate (0x200). With no view model the local stays null and the seek bar
            // listener is cleared.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onSeekBarChanged

                        viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new com.almefen.ai.databinding.ActivityVoicePlayBindingImpl.OnProgressChangedImpl()) : mViewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                    }
            }
            // Duration becomes the seek bar max. A null LiveData or value gives 0, and intValue
            // narrows the Long, so a value above Integer.MAX_VALUE would wrap.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.duration
                        viewmodelDuration = viewmodel.getDuration();
                    }
                    updateLiveDataRegistration(2, viewmodelDuration);


                    // read viewmodel.duration.getValue()
                    viewmodelDurationGetValue = (viewmodelDuration != null) ? viewmodelDuration.getValue() : null;


                    // read viewmodel.duration.getValue().intValue()
                    viewmodelDurationInt = (viewmodelDurationGetValue) != (null) ? viewmodelDurationGetValue.intValue() : 0;
            }
            // Example: progress holding 42 gives 42; a null LiveData or null value gives 0.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioProgress
                        viewmodelAudioProgress = viewmodel.getAudioProgress();
                    }
                    updateLiveDataRegistration(3, viewmodelAudioProgress);


                    // read viewmodel.audioProgress.getValue()
                    viewmodelAudioProgressGetValue = (viewmodelAudioProgress != null) ? viewmodelAudioProgress.getValue() : null;


                    // read viewmodel.audioProgress.getValue().intValue()
                    viewmodelAudioProgressValue = (viewmodelAudioProgressGetValue) != (null) ? viewmodelAudioProgressGetValue.intValue() : 0;

                    // Remembers whether the value was null, for the zero substitution after the
                    // batch.
                    viewmodelAudioProgressGetValueJavaLangObjectNull = viewmodelAudioProgressGetValue ==  null;
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelAudioProgressGetValue ==  null) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Example: isVoiceFetched true hides the loading container (GONE); false or null keeps
            // it VISIBLE, so the loader shows until fetching reports done.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isVoiceFetched
                        viewmodelIsVoiceFetched = viewmodel.isVoiceFetched();
                    }
                    updateLiveDataRegistration(4, viewmodelIsVoiceFetched);


                    // read viewmodel.isVoiceFetched.getValue()
                    viewmodelIsVoiceFetchedGetValue = (viewmodelIsVoiceFetched != null) ? viewmodelIsVoiceFetched.getValue() : null;


                    // read viewmodel.isVoiceFetched.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsVoiceFetchedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsVoiceFetchedGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsVoiceFetchedGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewmodel.isVoiceFetched.getValue().booleanValue()) ? (View.GONE) : (View.VISIBLE)
                    viewmodelIsVoiceFetchedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsVoiceFetchedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null LiveData or value leaves the string null, and it is still passed on to
            // setText.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressLengthFormatted
                        viewmodelProgressLengthFormatted = viewmodel.getProgressLengthFormatted();
                    }
                    updateLiveDataRegistration(5, viewmodelProgressLengthFormatted);


                    // read viewmodel.progressLengthFormatted.getValue()
                    viewmodelProgressLengthFormattedGetValue = (viewmodelProgressLengthFormatted != null) ? viewmodelProgressLengthFormatted.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.durationLengthFormatted
                        viewmodelDurationLengthFormatted = viewmodel.getDurationLengthFormatted();
                    }
                    updateLiveDataRegistration(6, viewmodelDurationLengthFormatted);


                    // read viewmodel.durationLengthFormatted.getValue()
                    viewmodelDurationLengthFormattedGetValue = (viewmodelDurationLengthFormatted != null) ? viewmodelDurationLengthFormatted.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

                // Restates the null check with the same result: 0 for a null value, otherwise the
                // unboxed progress.
                viewmodelAudioProgressValue = viewmodelAudioProgressGetValueJavaLangObjectNull ? 0 : viewmodelAudioProgressValue;
        }

        if ((dirtyFlags & 0x310L) != 0) {

            this.clVoiceLoading.setVisibility(viewmodelIsVoiceFetchedViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidate. It configures the toolbar, sets its title from the
        // app_name string and attaches the three click listeners, none of which depend on either
        // variable.
        if ((dirtyFlags & 0x200L) != 0) {

            this.incToolbar.setIsBackAvailable(true);
            this.incToolbar.setIsShareAvailable(true);
            this.incToolbar.setIsTitleAlignLeft(true);
            this.incToolbar.setTitle(getRoot().getResources().getString(com.almefen.ai.R.string.app_name));
            this.ivNext.setOnClickListener(mCallback56);
            this.ivPlay.setOnClickListener(mCallback54);
            this.ivPrevious.setOnClickListener(mCallback55);
        }
        // Runs whenever the activity changes, so the toolbar always calls into the current
        // activity, or nothing when it is null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.incToolbar.setOnBackPress(activityOnBackPressedKotlinJvmFunctionsFunction0);
            this.incToolbar.setOnSharePress(activityOnShareClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, viewmodelIsPlayingIvPlayIcPauseIvPlayIcPlay);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The max is set before the progress step below in the same pass; a SeekBar clamps
            // progress to its current max.
            this.sbVoice.setMax(viewmodelDurationInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Progress goes through the setCustomProgressBar extension rather than a plain
            // setProgress call.
            com.almefen.ai.utilities.ExtensionsKt.setCustomProgressBar(this.sbVoice, viewmodelAudioProgressValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Only the progress callback is supplied. Start and stop tracking and the inverse
            // listener are null, so nothing writes the seek bar value back into a binding
            // variable.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVoice, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewmodelOnSeekBarChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewmodelDurationLengthFormattedGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewmodelProgressLengthFormattedGetValue);
        }
        // Runs the toolbar's own pending bindings in this same pass, so the values and callbacks
        // set on it above take effect right away.
        executeBindingsOn(incToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.almefen.ai.view.voice_play.VoicePlayViewModel viewmodel = mViewmodel;



        // Source id 2 is play, 3 is next and 1 is previous. Each case reads mViewmodel once and
        // does nothing when no view model is set.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.playVoice();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onNextClick();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPreviousClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private com.almefen.ai.view.voice_play.VoicePlayViewModel value;
        /**
         * Returns null for a null target, so executeBindings stores a null listener instead of one
         * that would call through a null value.
         */
        public OnProgressChangedImpl setValue(com.almefen.ai.view.voice_play.VoicePlayViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
            // Forwards the SeekBar, progress and from-user flag unchanged to the view model's
            // onSeekBarChanged.
            value.onSeekBarChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    public static class ShareClickImpl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.almefen.ai.view.voice_play.VoicePlayActivity value;
        public ShareClickImpl setValue(com.almefen.ai.view.voice_play.VoicePlayActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Adapts the activity's onShareClick to the no-argument Kotlin function type that the
            // toolbar binding's share callback takes.
            value.onShareClick();
            return null;}
    }
    public static class BackPressedImpl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.almefen.ai.view.voice_play.VoicePlayActivity value;
        public BackPressedImpl setValue(com.almefen.ai.view.voice_play.VoicePlayActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Adapts the activity's onBackPressed to the same no-argument function type, for the
            // toolbar's back callback.
            value.onBackPressed();
            return null;}
    }
    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isPlaying
        flag 1 (0x2L): incToolbar
        flag 2 (0x4L): viewmodel.duration
        flag 3 (0x8L): viewmodel.audioProgress
        flag 4 (0x10L): viewmodel.isVoiceFetched
        flag 5 (0x20L): viewmodel.progressLengthFormatted
        flag 6 (0x40L): viewmodel.durationLengthFormatted
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): static bindings
        flag 10 (0x400L): viewmodel.isVoiceFetched.getValue().booleanValue ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewmodel.isVoiceFetched.getValue().booleanValue ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewmodel.isPlaying.getValue().booleanValue ? @drawable/ic_pause : @drawable/ic_play
        flag 13 (0x2000L): viewmodel.isPlaying.getValue().booleanValue ? @drawable/ic_pause : @drawable/ic_play
        flag 14 (0x4000L): viewmodel.audioProgress.getValue() == null ? 0 : viewmodel.audioProgress.getValue()
        flag 15 (0x8000L): viewmodel.audioProgress.getValue() == null ? 0 : viewmodel.audioProgress.getValue()
    flag mapping end*/
}
