/*
 * Runs a screen where the user gives text by speech or by typing and then has it turned into a
 * generated voice or a chat reply. A single view-model flow, bsState, decides which of four panels
 * shows. Clicks, recognizer callbacks, the 15 s timer and the back callback change the screen only
 * by posting a new state, and the collector in observeData applies it, including starting and
 * stopping the recognizer. recordingState, a string kept on the view model, records whether
 * listening is on so that a stop runs once. setContentView must build the recognizer, its intent
 * and the pulse animation before observeData starts collecting, because the collector uses all
 * three.
 */
package com.almefen.ai.view.voice_input

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.support.v4.os._u30e
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import coil.load
import coil.target.Target

import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityVoiceInputBinding
import com.almefen.ai.dialog.DailyCharacterLimitReachDialog
import com.almefen.ai.dialog.ErrorDialog
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.bottomCrop
import com.almefen.ai.utilities.isPermissionGranted
import com.almefen.ai.view.base.NavigationActivity

import jp.wasabeef.blurry.Blurry

import java.util.Locale

import kotlin.system.exitProcess

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VoiceInputActivity : NavigationActivity() {

    val viewModel: VoiceInputViewModel by viewModels()
    lateinit var binding: ActivityVoiceInputBinding
    /**
     * Built once in setSpeechRecognizer and passed to every startListening call, so all listening
     * sessions share the same extras.
     */
    var speechRecognizerIntent: Intent? = null
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Pulse on ivCenter, shared by the listening and generating states. It is null until
     * setSpeechAnimation runs, hence the safe calls.
     */
    var scaleUp: ObjectAnimator? = null
    /**
     * Holds only the pending listening timeout; removeCallbacksAndMessages(null) clears it
     * whenever listening ends or the screen goes.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The app ends listening after this time itself, well before the 25000 ms silence values put
     * into the recognizer intent.
     */
    private val listeningTimeoutMs = 15000

    override fun setContentView() {
        fullScreenActivity()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_input)
        binding.activity = this
        // The screen draws under the system bars, so the root takes their insets as padding and
        // the toolbar is pushed down by the status bar height.
        Inset.addSystemWindowInsetToPaddingWithKeyboardAdjustment(binding.root, false, true, false, true)
        val params: ConstraintLayout.LayoutParams = binding.incToolbar.root.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getStatusBarHeight()
        binding.incToolbar.root.layoutParams = params
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.incToolbar.ivLibrary.setImageResource(R.drawable.ic_keyboard)

        // Asking here is only a first prompt; the mic branch in the collector checks the
        // permission again, since the user may deny it now.
        if (!isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
            checkPermission()
        }
        setSpeechRecognizer()
        setSpeechAnimation()

        observeData()

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Called from the layout through binding.activity. Each branch only posts a state, and the
     * collector does the visible work. The two play-panel buttons clear the last audio first, so
     * starting new input from the player discards it.
     */
    fun onClick(view: View) {


        if (view == binding.ivCenter) {
            viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
        } else if (view == binding.ivMic) {
            viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = true))
        } else if (view == binding.ivPlayMic) {
            viewModel.clearLastAudio()
            viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = true))
        } else if (view == binding.ivKeyboard) {
            viewModel.setBsState(VoiceInputViewModel.BSState.KeyboardInputState())
        } else if (view == binding.ivPlayKeyboard) {
            viewModel.clearLastAudio()
            viewModel.setBsState(VoiceInputViewModel.BSState.KeyboardInputState())
        } else if (view == binding.tvInput) {
            // Tapping the recognized text opens the keyboard panel with that text copied in for
            // editing.
            viewModel.setBsState(VoiceInputViewModel.BSState.KeyboardInputState(isSetInput = true))
        } else if (view == binding.btnGenerateVoice || view == binding.btnGenerateVoice1) {
            onGenerateVoiceClick()
        }
    }

    fun onKeyboardClick() {
        viewModel.setBsState(VoiceInputViewModel.BSState.KeyboardInputState(isSetInput = true))
    }

    /**
     * Checks run in order: character allowance, then empty text, then the free-use count. Example
     * with remaining 300 and text of 400: the first check shows the limit dialog. With remaining
     * 800 and text of 900: the first check is skipped because 800 is not below 500, and the second
     * returns with no dialog. An empty text only marks etInput with an error.
     */
    private fun onGenerateVoiceClick() {
        val txt = viewModel.voiceInput.value as String
        val remainingCount = viewModel.remainingCharacterCount.value!!
        if (remainingCount < 500) {
            if (txt.length > remainingCount) {
                viewModel.setEvent(UiEvent.DailyLimitReach(false))
                return
            }
        }

        if (txt.length > remainingCount) {
            return
        }

        if (txt.isNotEmpty()) {
            // The first generation without a subscription goes through and raises the count from 0
            // to 1. Any later click with the count at 1 or more and no subscription opens the plan
            // screen, whose OK result calls this method again.
            if (AppHelper.getGenerateVoiceCountBU() > 0 && !AppHelper.isSubscription()) {
                openAllPlanActivity(resultLauncherSubscription)
            } else {
                AppHelper.setGenerateVoiceCountBU(AppHelper.getGenerateVoiceCountBU() + 1)
                // The generating state is posted before the call, so the pulse starts and the
                // input buttons are disabled while the view model works.
                viewModel.setBsState(
                    VoiceInputViewModel.BSState.InitialState(
                        isVoiceGenerationInProcess = true
                    )
                )

                if (viewModel.genType.value == VoiceInputViewModel.GenType.VoiceOver) {
                    viewModel.generateVoice(viewModel.voiceData.value!!, txt)
                } else if (viewModel.genType.value == VoiceInputViewModel.GenType.Dialog) {
                    viewModel.getChatAIResponse(viewModel.voiceData.value!!, txt)
                } else {
                    viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
                }
            }
        } else {
            binding.etInput.error = getString(R.string.please_enter_text_to_convert_into_voice)
            binding.etInput.requestFocus()
        }
    }

    /**
     * Both collectors run only while the activity is at least STARTED and restart on each return
     * to it. collectLatest drops the work for a state as soon as a newer one arrives. voiceData is
     * watched separately as LiveData.
     */
    private fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.bsState.collectLatest {
                        if (it is VoiceInputViewModel.BSState.InitialState) {
                            binding.clTapToTalk.visibility = View.VISIBLE
                            binding.clKeyboardInput.visibility = View.GONE
                            binding.clInput.visibility = View.GONE
                            binding.clPlayer.visibility = View.GONE
                            binding.incToolbar.ivLibrary.visibility = View.GONE

                            if (it.isVoiceGenerationInProcess) {
                                // While generating, ivCenter shows the round image through coil
                                // and pulses, and the three input buttons stay disabled until a
                                // later initial state without the flag re-enables them.
                                binding.ivCenter.load(R.drawable.ic_round)

                                scaleUp?.start()
                                binding.ivMic.isEnabled = false
                                binding.ivCenter.isEnabled = false
                                binding.ivKeyboard.isEnabled = false
                            } else {
                                scaleUp?.cancel()
                                // cancel leaves the view at whatever scale the pulse had reached,
                                // so it is animated back to 1.
                                binding.ivCenter.animate().scaleX(1f).scaleY(1f)
                                binding.ivMic.isEnabled = true
                                binding.ivCenter.isEnabled = true
                                binding.ivKeyboard.isEnabled = true
                            }

                            // Listening starts only with the permission and also starts the 15 s
                            // timer. Without permission the app asks again and falls back to the
                            // idle initial state, so the mic never looks active without recording.
                            if (it.isMicActive) {
                                if (isPermissionGranted(this@VoiceInputActivity,Manifest.permission.RECORD_AUDIO)){
                                    viewModel.recordingState = "RECORDING_STATE_RECORDING"
                                    scaleUp?.start()
                                    speechRecognizer?.startListening(speechRecognizerIntent)
                                    binding.ivCenter.setImageResource(R.drawable.ic_stop)
                                    startHandler()
                                }else{
                                    checkPermission()
                                    viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
                                }


                            } else {
                                // Recognizer end, error, results and the timer all post a
                                // mic-inactive state. Only the first one seen while recording
                                // stops the recognizer and the timer, because it sets
                                // recordingState to idle.
                                if (viewModel.recordingState == "RECORDING_STATE_RECORDING") {
                                    viewModel.recordingState = "RECORDING_STATE_IDLE"
                                    scaleUp?.cancel()
                                    binding.ivCenter.animate().scaleX(1f).scaleY(1f)
                                    handler.removeCallbacksAndMessages(null)
                                    speechRecognizer?.stopListening()
                                    binding.ivCenter.setImageResource(R.drawable.ic_round)
                                }
                            }

                        } else if (it is VoiceInputViewModel.BSState.KeyboardInputState) {
                            // Listening ends without a result, and its 15 s timer goes, so
                            // neither takes the screen out of keyboard input later.
                            if (viewModel.recordingState == "RECORDING_STATE_RECORDING") {
                                viewModel.recordingState = "RECORDING_STATE_IDLE"
                                scaleUp?.cancel()
                                handler.removeCallbacksAndMessages(null)
                                speechRecognizer?.cancel()
                                binding.ivCenter.setImageResource(R.drawable.ic_round)
                                binding.lbv.visibility = View.INVISIBLE
                            }
                            binding.clTapToTalk.visibility = View.GONE
                            binding.clKeyboardInput.visibility = View.VISIBLE
                            binding.clInput.visibility = View.GONE
                            binding.clPlayer.visibility = View.GONE
                            binding.incToolbar.ivLibrary.visibility = View.GONE

                            if (it.isSetInput) {
                                // The recognized text is trimmed and copied into etInput, and the
                                // cursor goes to its end before the keyboard opens.
                                binding.etInput.setText(binding.tvInput.text.toString().trim())
                                val position: Int = binding.etInput.text?.length!!
                                binding.etInput.setSelection(position)
                                binding.etInput.requestFocus()
                                showKeyboard(binding.etInput)
                            }
                        } else if (it is VoiceInputViewModel.BSState.InputState) {
                            binding.clTapToTalk.visibility = View.GONE
                            binding.clKeyboardInput.visibility = View.GONE
                            binding.clInput.visibility = View.VISIBLE
                            binding.clPlayer.visibility = View.GONE
                            // Only the recognized-text panel shows the toolbar library button;
                            // every other state hides it.
                            binding.incToolbar.ivLibrary.visibility = View.VISIBLE
                        } else if (it is VoiceInputViewModel.BSState.PlayerState) {
                            binding.clTapToTalk.visibility = View.GONE
                            binding.clKeyboardInput.visibility = View.GONE
                            binding.clInput.visibility = View.GONE
                            binding.clPlayer.visibility = View.VISIBLE
                            binding.incToolbar.ivLibrary.visibility = View.GONE
                        }
                    }
                }
                launch {
                    viewModel.eventFlow.collectLatest {
                        if (it is UiEvent.ShowErrorDialog) {
                            ErrorDialog.newInstance(it.message).show(supportFragmentManager,"error")
                        } else if (it is UiEvent.BackStack) {
                            onBackPressedDispatcher.onBackPressed()
                        } else if (it is UiEvent.DailyLimitReach) {
                            // The dialog is shown from a separate coroutine on lifecycleScope
                            // after 200 ms. Because it is not a child of the collect block, a
                            // newer event does not cancel it.
                            lifecycleScope.launch {
                                delay(200)
                                DailyCharacterLimitReachDialog.newInstance(it.isBackStack).show(
                                    supportFragmentManager,
                                    "limit_reach"
                                )
                            }
                        }
                    }
                }
            }
        }

        // When the loaded item has a saved audio path, its stored input is sent to generateVoice
        // again and the share button shows; otherwise share stays hidden.
        viewModel.voiceData.observe(this) {

            if (it != null) {
                if (!it.audioFilePath.isNullOrEmpty()) {
                    viewModel.generateVoice(it, it.voiceInput!!)
                    binding.incToolbar.ivShare.visibility = View.VISIBLE
                } else {
                    binding.incToolbar.ivShare.visibility = View.GONE
                }

                binding.ivAi.load(it.imageUrl) {
                    placeholder(R.drawable.ic_voice_placeholder)
                    error(R.drawable.ic_voice_placeholder)
                    // Blurry captures the view into a bitmap, so hardware bitmaps are turned off
                    // to let the drawable be drawn in software.
                    allowHardware(false)
                    target(object : Target {
                        override fun onStart(placeholder: Drawable?) {}

                        override fun onError(error: Drawable?) {
                            binding.ivAi.setImageDrawable(error)
                            // post waits until ivAi has been laid out with the new drawable, so
                            // the blur copies the image rather than an empty view. The blurred
                            // copy is then cropped from the bottom.
                            binding.ivAi.post {
                                Blurry.with(this@VoiceInputActivity).radius(15).sampling(8).capture(binding.ivAi)
                                    .into(binding.ivAiBlur)
                                binding.ivAiBlur.bottomCrop()
                            }
                        }

                        override fun onSuccess(result: Drawable) {
                            binding.ivAi.setImageDrawable(result)
                            // On success the blur is built the same way, but from the loaded image
                            // instead of the placeholder.
                            binding.ivAi.post {
                                Blurry.with(this@VoiceInputActivity).radius(15).sampling(8).capture(binding.ivAi)
                                    .into(binding.ivAiBlur)
                                binding.ivAiBlur.bottomCrop()
                            }
                        }

                    })
                }
            }


        }
    }

    private fun setSpeechRecognizer() {
        // Every listener callback that ends a session (end of speech, error, results) posts a
        // mic-inactive state, so the collector stops the pulse and timer in one place.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {
                binding.lbv.visibility = View.VISIBLE
            }

            override fun onBeginningOfSpeech() {

            }

            override fun onRmsChanged(rms: Float) {
                // Sound levels drive the lbv display while listening; onEndOfSpeech resets it.
                binding.lbv.setData(rms)
            }

            override fun onBufferReceived(bytes: ByteArray) {

            }

            override fun onEndOfSpeech() {
                binding.lbv.reset()
                viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
                binding.lbv.visibility = View.INVISIBLE
            }

            override fun onError(error: Int) {
                viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
                binding.lbv.visibility = View.INVISIBLE
            }

            // Only the first match is used. If the list is missing or empty, the screen stays in
            // the idle initial state and no text is set.
            override fun onResults(bundle: Bundle) {
                viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
                val matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                matches?.getOrNull(0)?.let { data ->
                    viewModel.setVoiceInput(data)
                    viewModel.setBsState(VoiceInputViewModel.BSState.InputState)
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
            }

        })


        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // All three silence and length extras are 25000 ms, longer than listeningTimeoutMs, so the
        // 15 s timer fires first wherever the recognizer honours these extras.
        speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 25000L)
        speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 25000L)
        speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 25000L)
        speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
    }

     /**
      * After listeningTimeoutMs (15000 ms), mic-inactive state is set, which runs stopListening through the
      * bsState collector.
      */
     fun startHandler() {
        // Each call adds another pending stop. The collector clears all of them with
        // removeCallbacksAndMessages(null) when listening ends.
        handler.postDelayed({
            viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
        }, listeningTimeoutMs.toLong())
    }

    private fun setSpeechAnimation() {
        // The pulse scales ivCenter up to 1.5 over 1500 ms and back, repeating until cancelled.
        scaleUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivCenter,
            PropertyValuesHolder.ofFloat("scaleX", 1.5f),
            PropertyValuesHolder.ofFloat("scaleY", 1.5f)
        )
        scaleUp?.duration = 1500
        scaleUp?.repeatMode = ObjectAnimator.REVERSE
        scaleUp?.repeatCount = ObjectAnimator.INFINITE
    }


    fun checkPermission() {
        // Below Android M the permission is granted at install time, so nothing is launched there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }


    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. The result only shows a toast, so the user must tap the mic again to listen.
     */
    private val recordAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            Toast.makeText(this@VoiceInputActivity, "Permission Granted", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this@VoiceInputActivity, "Please Grant This Permission", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The back callback reads bsStateHold rather than the flow. During generation it does nothing,
     * so back is swallowed. With the mic active it stops listening. From the text or keyboard
     * panels it clears the input and returns to the initial state. Elsewhere it gives the press to
     * the next handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (viewModel.bsStateHold) {
                is VoiceInputViewModel.BSState.InitialState -> {
                    if (!(viewModel.bsStateHold as VoiceInputViewModel.BSState.InitialState).isVoiceGenerationInProcess) {
                        if ((viewModel.bsStateHold as VoiceInputViewModel.BSState.InitialState).isMicActive) {
                            viewModel.setBsState(VoiceInputViewModel.BSState.InitialState(isMicActive = false))
                        } else {
                            // The callback disables itself first so the re-dispatched press skips
                            // it and reaches the next handler; otherwise it would call itself
                            // again.
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }

                VoiceInputViewModel.BSState.InputState -> {
                    viewModel.setVoiceInput("")
                    viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
                }

                is VoiceInputViewModel.BSState.KeyboardInputState -> {
                    viewModel.setVoiceInput("")
                    viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
                }

                VoiceInputViewModel.BSState.PlayerState -> {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }

                else -> {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminate the app when the startup check fails
        if (!_u30e.`_̍`(this)) {
            exitProcess(0)
            finish()
            return
        }
    }

    override fun onDestroy() {
        // The recognizer and the pending 15 s stop go with the screen.
        handler.removeCallbacksAndMessages(null)
        speechRecognizer?.destroy()
        super.onDestroy()
    }

    /**
     * Only RESULT_OK re-runs onGenerateVoiceClick, which repeats every check on the current input.
     * Any other result leaves the screen as it was.
     */
    private var resultLauncherSubscription: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> onGenerateVoiceClick()
        }
    }
}
