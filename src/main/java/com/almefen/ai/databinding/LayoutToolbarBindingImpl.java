/*
 * Implements the toolbar binding by keeping a bit set of changed variables and turning those bits
 * into view updates in executeBindings. Each setter stores its value, sets its own bit under the
 * object's lock, notifies property observers and requests a rebind. executeBindings then snapshots
 * and clears the bits and touches only the views whose inputs are marked. The four icon views
 * share one click route: each wrapper carries a source ID that _internalCallbackOnClick maps back
 * to the matching Function0 field. invalidateAll sets a full-refresh bit, which makes a pass apply
 * every view property and attach the click wrappers.
 */
package com.almefen.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.BR;
import com.almefen.ai.R;
import com.almefen.ai.generated.callback.OnClickListener;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets only the view count of six and no included-layout
     * or extra-ID information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The number passed to each wrapper's constructor is the sourceId later seen in
     * _internalCallbackOnClick: 4 for share, 3 for library, 2 for settings, 1 for back. It is not
     * the digit in the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six views into an array whose indices the private constructor
        // relies on: 0 toolbar, 1 back, 2 settings, 3 title, 4 library, 5 share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view's tag is reset to null after mapping, and setRootTag links the root view to
        // this binding.
        this.ivBack.setTag(null);
        this.ivLibrary.setTag(null);
        this.ivSettings.setTag(null);
        this.ivShare.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules a full pass, which is what attaches the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is the full-refresh bit and is part of
                // every view-updating mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any variable change or full refresh is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable ID to its typed setter. An unknown ID returns false and
        // changes nothing; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isShareAvailable == variableId) {
            setIsShareAvailable((java.lang.Boolean) variable);
        }
        else if (BR.onLibraryPress == variableId) {
            setOnLibraryPress((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onSettingPress == variableId) {
            setOnSettingPress((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.isSettingAvailable == variableId) {
            setIsSettingAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isTitleAlignLeft == variableId) {
            setIsTitleAlignLeft((java.lang.Boolean) variable);
        }
        else if (BR.isBackAvailable == variableId) {
            setIsBackAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isLibraryAvailable == variableId) {
            setIsLibraryAvailable((java.lang.Boolean) variable);
        }
        else if (BR.onBackPress == variableId) {
            setOnBackPress((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onSharePress == variableId) {
            setOnSharePress((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShareAvailable(@Nullable java.lang.Boolean IsShareAvailable) {
        // The setters use these bits: 0x1 share flag, 0x2 library callback, 0x4 settings callback,
        // 0x8 settings flag, 0x10 title alignment, 0x20 back flag, 0x40 library flag, 0x80 back
        // callback, 0x100 title, 0x200 share callback. Bit 0x400 means a full refresh.
        this.mIsShareAvailable = IsShareAvailable;
        synchronized(this) {
            // Bits are set under the same lock that executeBindings uses to snapshot and clear
            // them, so a change made during a pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShareAvailable);
        super.requestRebind();
    }
    @Override
    public void setOnLibraryPress(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnLibraryPress) {
        // No mask in executeBindings tests 0x2, 0x4, 0x80 or 0x200, so setting a callback updates
        // no view. The new function is used because the click handler reads the field when the
        // click happens.
        this.mOnLibraryPress = OnLibraryPress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLibraryPress);
        super.requestRebind();
    }
    @Override
    public void setOnSettingPress(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnSettingPress) {
        this.mOnSettingPress = OnSettingPress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onSettingPress);
        super.requestRebind();
    }
    @Override
    public void setIsSettingAvailable(@Nullable java.lang.Boolean IsSettingAvailable) {
        this.mIsSettingAvailable = IsSettingAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSettingAvailable);
        super.requestRebind();
    }
    @Override
    public void setIsTitleAlignLeft(@Nullable java.lang.Boolean IsTitleAlignLeft) {
        this.mIsTitleAlignLeft = IsTitleAlignLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTitleAlignLeft);
        super.requestRebind();
    }
    @Override
    public void setIsBackAvailable(@Nullable java.lang.Boolean IsBackAvailable) {
        this.mIsBackAvailable = IsBackAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isBackAvailable);
        super.requestRebind();
    }
    @Override
    public void setIsLibraryAvailable(@Nullable java.lang.Boolean IsLibraryAvailable) {
        this.mIsLibraryAvailable = IsLibraryAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLibraryAvailable);
        super.requestRebind();
    }
    @Override
    public void setOnBackPress(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnBackPress) {
        this.mOnBackPress = OnBackPress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onBackPress);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnSharePress(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnSharePress) {
        this.mOnSharePress = OnSharePress;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onSharePress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, and the rest of the pass works on the
            // local copy. The higher bits ORed in below mostly record which branch was taken; only
            // 0x100000 is read back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        java.lang.Boolean isShareAvailable = mIsShareAvailable;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLibraryPress = mOnLibraryPress;
        kotlin.jvm.functions.Function0<kotlin.Unit> onSettingPress = mOnSettingPress;
        java.lang.Boolean isSettingAvailable = mIsSettingAvailable;
        java.lang.Boolean isTitleAlignLeft = mIsTitleAlignLeft;
        java.lang.Boolean isBackAvailable = mIsBackAvailable;
        java.lang.Boolean isLibraryAvailable = mIsLibraryAvailable;
        kotlin.jvm.functions.Function0<kotlin.Unit> onBackPress = mOnBackPress;
        java.lang.String title = mTitle;
        kotlin.jvm.functions.Function0<kotlin.Unit> onSharePress = mOnSharePress;
        int ivShareVisibility = 0;
        boolean settingAvailable = false;
        float tvTitlePaddingStart = 0;
        int tvTitleGravity = 0;
        int ivBackVisibility = 0;
        int ivLibraryVisibility = 0;
        boolean showSettings = false;
        int ivSettingsVisibility = 0;

        if ((dirtyFlags & 0x401L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the icon with
            // View.GONE.
            boolean shareAvailable = safeUnbox(isShareAvailable);
            if ((dirtyFlags & 0x401L) != 0) {
                dirtyFlags |= shareAvailable ? 0x1000L : 0x800L;
            }
            ivShareVisibility = shareAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x428L) != 0) {
            // settingAvailable stays in scope because settings visibility depends on it together
            // with the back flag. Mask 0x428 fires when either flag changes or a full refresh is
            // pending.
            settingAvailable = safeUnbox(isSettingAvailable);
            if ((dirtyFlags & 0x428L) != 0) {
                if(settingAvailable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        if ((dirtyFlags & 0x410L) != 0) {
            boolean titleAlignLeft = safeUnbox(isTitleAlignLeft);
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= titleAlignLeft ? 0x44000L : 0x22000L;
            }
            // Left alignment pairs _10sdp padding with Gravity.START; otherwise _1sdp padding is
            // paired with Gravity.CENTER. The 0x410 block below applies both together.
            tvTitlePaddingStart = titleAlignLeft ? tvTitle.getResources().getDimension(R.dimen._10sdp)
                    : tvTitle.getResources().getDimension(R.dimen._1sdp);
            tvTitleGravity = titleAlignLeft ? android.view.Gravity.START : android.view.Gravity.CENTER;
        }

        if ((dirtyFlags & 0x420L) != 0) {
            boolean backAvailable = safeUnbox(isBackAvailable);
            if ((dirtyFlags & 0x420L) != 0) {
                if(backAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            ivBackVisibility = backAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x440L) != 0) {
            boolean libraryAvailable = safeUnbox(isLibraryAvailable);
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= libraryAvailable ? 0x10000L : 0x8000L;
            }
            ivLibraryVisibility = libraryAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // settings icon is shown only when settings are available and back is not
        if ((dirtyFlags & 0x100000L) != 0) {
            // This block runs only when settingAvailable was true in this pass, since 0x100000 is
            // set just above in that case. showSettings then becomes the inverse of the back flag.
            boolean backAvailable = safeUnbox(isBackAvailable);
            if ((dirtyFlags & 0x420L) != 0) {
                if(backAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            showSettings = !backAvailable;
        }

        if ((dirtyFlags & 0x428L) != 0) {
            // Worked cases: settings true and back false gives VISIBLE; settings true and back
            // true gives GONE. Settings false gives GONE whatever the back flag, because
            // showSettings is forced false here.
            if (!settingAvailable) {
                showSettings = false;
            }
            if ((dirtyFlags & 0x428L) != 0) {
                dirtyFlags |= showSettings ? 0x1000000L : 0x800000L;
            }
            ivSettingsVisibility = showSettings ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only when bit 0x400 is set. Later callback changes need no
            // re-attachment, since each wrapper reads the current callback when clicked.
            this.ivBack.setOnClickListener(mCallback2);
            this.ivLibrary.setOnClickListener(mCallback4);
            this.ivSettings.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.ivBack.setVisibility(ivBackVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.ivLibrary.setVisibility(ivLibraryVisibility);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            this.ivSettings.setVisibility(ivSettingsVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.ivShare.setVisibility(ivShareVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.tvTitle.setGravity(tvTitleGravity);
            // getDimension returns pixels, and setPaddingStart applies that pixel value as the
            // start padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvTitle, tvTitlePaddingStart);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 refreshes the text on a title change or a full refresh; a null title is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onSharePress = mOnSharePress;
                if (onSharePress != null) {
                    onSharePress.invoke();
                }
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onBackPress = mOnBackPress;
                if (onBackPress != null) {
                    onBackPress.invoke();
                }
                break;
            }
            case 3: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onLibraryPress = mOnLibraryPress;
                if (onLibraryPress != null) {
                    onLibraryPress.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onSettingPress = mOnSettingPress;
                if (onSettingPress != null) {
                    onSettingPress.invoke();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
