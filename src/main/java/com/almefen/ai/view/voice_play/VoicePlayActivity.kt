/*
 * Shows the screen for one generated voice: it sets up a full-screen, inset-padded layout, passes
 * the intent's text and VoiceData to VoicePlayViewModel, and then reacts to it. One-shot events
 * from eventFlow open an error or saved dialog or go back, while LiveData observers load the voice
 * image with a blurred copy and may ask for a rating once a voice is fetched. Binding is set
 * before any observer or collector can touch it.
 */
package com.almefen.ai.view.voice_play

import android.os.Build
import android.os.Bundle
import android.support.v4.os._u30e
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityVoicePlayBinding
import com.almefen.ai.dialog.ErrorDialog
import com.almefen.ai.dialog.SavedDialog
import com.almefen.ai.model.VoiceData
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.bottomCrop
import com.almefen.ai.view.base.NavigationActivity
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VoicePlayActivity : NavigationActivity() {

    lateinit var binding: ActivityVoicePlayBinding
    private val viewModel: VoicePlayViewModel by viewModels()
    /**
     * Set once the rating dialog has opened, so this activity instance asks for a rating at most
     * once.
     */
    var isRatingDisplay: Boolean = false

    override fun setContentView() {
        fullScreenActivity()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_play)
        binding.activity = this
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        // Top and bottom system insets become root padding, and the toolbar also gets a
        // status-bar-height top margin.
        with(Inset) { binding.root.addSystemWindowInsetToPadding(top = true, bottom = true) }
        binding.incToolbar.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
        // Collection stops below STARTED and restarts on return, so dialogs are never shown while
        // the activity is stopped; collectLatest drops unfinished handling when a newer event
        // arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collectLatest { event ->
                    when (event) {
                        is UiEvent.ShowErrorDialog -> {
                            ErrorDialog.newInstance(event.message)
                                .show(supportFragmentManager, "error")
                        }

                        is UiEvent.ShowSavedDialog -> {
                            SavedDialog.newInstance()
                                .show(supportFragmentManager, "save")
                        }

                        is UiEvent.BackStack -> {
                            // Goes through the dispatcher so any registered back callbacks run as
                            // for a real back press.
                            onBackPressedDispatcher.onBackPressed()
                        }

                    }
                }
            }
        }

        // A fixed sample text is used when the intent has no VOICE_INPUT extra.
        viewModel.voiceInput = intent?.getStringExtra("VOICE_INPUT")
            ?: ("Kendall, a prominent figure in the entertainment industry, captivates with her enigmatic allure and natural charisma. Her profession has taken her to incredible heights, showcasing her versatility and talent. Known for her striking features and elegant style, she effortlessly commands attention wherever she goes. Kendall exudes a sense of mystery, drawing people in with her reserved yet intriguing personality. With a strong work ethic and determination, she has carved her own path, captivating both the fashion and media worlds. Kendall's enigmatic presence continues to enchant, leaving a lasting impression on those who encounter her.")

        // API 33 and up use the typed getParcelableExtra; older versions fall back to the
        // deprecated untyped call, and either may pass null.
        viewModel.setVoiceData(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "VOICE_DATA",
                VoiceData::class.java
            ) else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("VOICE_DATA")
        )

        // Only a true value triggers the rating check; false is ignored.
        viewModel.isVoiceFetched.observe(this) {
            if (it) {
                showRatingDialog()
            }
        }

        viewModel.voiceData.observe(this) {
            it?.let { voiceData ->
                binding.ivAi.load(data = voiceData.imageUrl, builder = {
                    placeholder(R.drawable.ic_voice_placeholder)
                    error(R.drawable.ic_voice_placeholder)
                    allowHardware(false)
                    target(
                        onError = {
                            binding.ivAi.setImageDrawable(it)
                            binding.ivAi.post {
                                // Posted so the image view has its new drawable before Blurry
                                // captures it into the blur view, which is then bottom-cropped.
                                Blurry.with(this@VoicePlayActivity).radius(15)
                                    .sampling(8).capture(binding.ivAi)
                                    .into(binding.ivAiBlur)
                                binding.ivAiBlur.bottomCrop()
                            }

                        },
                        onSuccess = {
                            binding.ivAi.setImageDrawable(it)
                            binding.ivAi.post {
                                // Same blur steps as the error path, so a failed load still gets a
                                // blurred placeholder background.
                                Blurry.with(this@VoicePlayActivity).radius(15)
                                    .sampling(8).capture(binding.ivAi)
                                    .into(binding.ivAiBlur)
                                binding.ivAiBlur.bottomCrop()
                            }
                        })
                })
            }
        }
    }

    // display rating dialog on the first and every third generated voice
    private fun showRatingDialog() {
        val value = AppHelper.getGenerateVoiceCountBU()
        // Example: counts 1, 4 and 7 give mod 0 and open the dialog, while 5 gives 1 and does not;
        // a count of 0 gives -1 in Kotlin, so it never matches.
        val mod = (value - 1) % 3
        if ((value == 1 || mod == 0) && !isRatingDisplay) {
            isRatingDisplay = true
            openRateDialog()
        }
    }

    /**
     * Called from the layout through the bound activity variable; the view model does the sharing.
     */
    fun onShareClick() {
        viewModel.shareAudio(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this check on the activity fails, the process exits at once.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
        }
    }
}
