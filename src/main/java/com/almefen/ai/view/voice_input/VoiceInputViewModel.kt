/*
 * Holds the state of a screen that turns typed or spoken text into generated speech, then plays,
 * saves and shares it. Text enters through setVoiceInput, and generateVoice turns it, or an
 * already saved file, into a MediaSource for the shared ExoPlayer. The player's listener and
 * playVoice feed isPlaying, whose changes restart the audioProgress ticker and the formatted time
 * labels. Bottom sheet states travel through a rendezvous channel, and one-off UI events travel
 * through a shared flow without replay. The text, the remaining-character count and the AppHelper
 * character limits are kept in step by a collector started in init.
 */
package com.almefen.ai.view.voice_input

import android.content.Intent
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.model.VoiceData
import com.almefen.ai.repository.VoiceRepository
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.createAudioFile
import com.almefen.ai.utilities.createTempAudioFile
import com.almefen.ai.utilities.getLocalFileAudioSource
import com.almefen.ai.view.base.BaseActivity
import com.almefen.ai.view.base.BaseViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.internal.trimSubstring

class VoiceInputViewModel(
    private val saveState: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Last source handed to the player; playVoice reloads it after playback has ended.
     */
    var audioSource: MediaSource? = null
    /**
     * Raw bytes of the last generated audio; saveVoice writes them to disk and shareAudio falls
     * back to them when no saved path exists.
     */
    var byteArray: ByteArray? = null
    var bsStateHold: BSState? = null
    /**
     * When set, this text replaces the generic message in the error dialog shown after generation
     * fails.
     */
    internal var networkErrorMsg: String? = null

    // Voice provider model
    private val _voiceData = MutableLiveData<VoiceData?>(null)
    var voiceData: LiveData<VoiceData?> = _voiceData

    /** update voice data */
    private fun setVoiceData(voiceData: VoiceData) {
        this._voiceData.postValue(voiceData)
    }

    /** get remaining characters according to calculated limit in Singleton
     * return remaining characters in live-data */
    private val _remainingCharacterCount =
        MutableLiveData<Int>(AppHelper.calculatedRemainingCharacterPerRequest)
    var remainingCharacterCount: LiveData<Int> = _remainingCharacterCount

    /** bottom sheet state, it is used to manage bottom sheet view in voice input screen  */
    private val _bsChannel = Channel<BSState>()
    /**
     * The channel is created without a buffer, so each send suspends until a collector of this
     * flow takes the state.
     */
    var bsState = _bsChannel.receiveAsFlow()

    /** recording state as String */
    var recordingState: String = "RECORDING_STATE_IDLE"

    /** Event bus for UI events such as error dialogs */
    internal val _eventFlow = MutableSharedFlow<UiEvent>()
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * waits for any active collectors.
     */
    val eventFlow = _eventFlow.asSharedFlow()

    /** Update type to VoiceOver or Dialog*/
    var _genType = MutableStateFlow<GenType>(GenType.VoiceOver)
    var genType = _genType.asStateFlow()

    /** Use when user change type from VoiceOver and Dialog */
    fun onGenTypeChange(radioGroup: RadioGroup, id: Int) {
        // R.id.voiceOver and R.id.dialog map straight to a type; any other checked id is handed to
        // emitGenType.
        viewModelScope.launch {
            when (id) {
                R.id.voiceOver -> {
                    _genType.emit(GenType.VoiceOver)
                }

                R.id.dialog -> {
                    _genType.emit(GenType.Dialog)
                }

                // the other group's buttons rb_voiceover / rb_dialog
                else -> emitGenType(id)
            }
        }
    }

    /** voice input as text */
    var _voiceInput = MutableStateFlow("")
    var voiceInput = _voiceInput.asStateFlow()


    /** send bottom sheet state and keep the last one in [bsStateHold] */
    fun setBsState(state: BSState) {
        // Because the send is a rendezvous, bsStateHold is updated only after a collector has
        // received the state, not when this method is called.
        viewModelScope.launch {
            _bsChannel.send(state)
            bsStateHold = state
        }
    }

    /** Update voice as text
     * If speech recognize text length is greater than remaining characters than trim speech as per remaining characters
     * @param voiceInput : incoming text from speech recognizer activity*/
    fun setVoiceInput(voiceInput: String) {
        // Cuts text longer than the remaining count; for example, with 5 remaining, "hello world"
        // becomes "hello". Empty input passes through unchanged. The non-null assertions rely on
        // the count LiveData being created with an initial value.
        val voice =
            if (voiceInput.isNotEmpty() && voiceInput.length > (this.remainingCharacterCount.value)!!)
                voiceInput.trimSubstring(0, this.remainingCharacterCount.value!!)
            else voiceInput
        viewModelScope.launch {
            this@VoiceInputViewModel._voiceInput.emit(voice)
        }
    }

    /** Emit a UI event */
    fun setEvent(event: UiEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /** Generate response from ChatAI */
    fun getChatAIResponse(voiceData: VoiceData, input: String) {
        viewModelScope.launch {
            chatAIResponse(input, voiceData)
        }
    }

    /** generate voice from the saved audio file or from text */
    fun generateVoice(voiceData: VoiceData, voiceInput: String) {
        // A saved audio path takes priority over the text; text is sent for generation only when
        // no path exists, and if neither is present the else branch reports an error.
        viewModelScope.launch {
            // Clears the text and resets the type to VoiceOver in its own coroutine, so this does
            // not wait for the reset to finish.
            clearInputs()
            val audioSource: MediaSource? = when {
                !voiceData.audioFilePath.isNullOrEmpty() -> {
                    voiceData.audioFilePath?.let { getLocalFileAudioSource(path = it) }
                }

                voiceInput.isNotEmpty() -> {
                    val elevenLabAudioSource = getElevenLabAudioSource(voiceData, voiceInput)
                    // On failure the sheet returns to its idle initial state, and the dialog is
                    // emitted 100 ms later. The return skips the player setup below.
                    if (elevenLabAudioSource == null) {
                        setBsState(BSState.InitialState(false, false))
                        delay(100)
                        val msg = if (networkErrorMsg != null)
                            networkErrorMsg!!
                        else
                            Controller.instance.getString(R.string.msg_something_went_wrong)
                        _eventFlow.emit(UiEvent.ShowErrorDialog(msg))
                        return@launch
                    }
                    /** persist voice */
                    saveVoice(voiceInput = voiceInput)
                    /** calculate remaining characters */
                    AppHelper.setCalculateRemainingCharacter(voiceInput.length)
                    // Saving and charging the character quota happen only after a source has been
                    // produced.
                    elevenLabAudioSource
                }

                else -> {
                    null
                }
            }
            /** setter for audio source */
            this@VoiceInputViewModel.audioSource = audioSource
            if (audioSource != null) {
                /** setter audio to exoplayer */
                setExoplayer(audioSource)
                /** setter bottom sheet state to be player state */
                setBsState(BSState.PlayerState)
            } else {
                setBsState(BSState.InitialState(false, false))
                delay(100)
                _eventFlow.emit(
                    UiEvent.ShowErrorDialog(
                        Controller.instance.getString(R.string.msg_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * Runs generation on the IO dispatcher; any exception is printed and becomes null, which the
     * caller treats as a failure.
     */
    private suspend fun getElevenLabAudioSource(
        voiceData: VoiceData,
        text: String
    ): MediaSource? {
        return try {
            withContext(Dispatchers.IO) {
                elevenLabAudioSource(this@VoiceInputViewModel, voiceData, text)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /** Download the content at [url] into a byte array */
    internal fun fetchVoiceByteArray(url: String): ByteArray {
        // Reads in 4096-byte chunks until read returns -1, so the whole response is held in
        // memory. Network errors from openStream propagate to the caller.
        val outputStream = ByteArrayOutputStream()
        URL(url).openStream().use { inputStream ->
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }
        return outputStream.toByteArray()
    }

    /** update voice provider model [voiceData]
     * persist downloaded audio file
     * persist voice in db
     */
    private fun saveVoice(voiceInput: String) {
        // Does nothing unless both a current VoiceData and downloaded bytes exist.
        val voiceData = this.voiceData.value
        if (voiceData != null && byteArray != null) {
            // Names the file after the next history id, for example "Voice_AI__42" when the last
            // stored id is 41, or 1 when the history is empty.
            val dbId = VoiceRepository.getVoiceHistoryLastData()?.dbId?.plus(1) ?: 1L
            val audioName = "Voice_AI__$dbId"
            val file = createAudioFile(audioName, byteArray!!)
            // Mutates the object already held by the LiveData, then reposts it so observers are
            // notified.
            voiceData.apply {
                this.voiceInput = voiceInput
                this.audioFilePath = file.absolutePath
            }
            this._voiceData.postValue(voiceData)
            VoiceRepository.saveVoiceHistory(voiceData)
        }
    }

    /** share the saved audio file, or a temp file made from [byteArray] */
    fun shareAudio(activity: BaseActivity) {
        // A saved file path wins; otherwise a temp file named after the voice plus the current
        // millis is written from byteArray. With no VoiceData, nothing is shared.
        val file = voiceData.value?.let {
            if (!it.audioFilePath.isNullOrEmpty()) File(it.audioFilePath!!)
            else if (byteArray != null) {
                val tempAudioFileName = "${it.name}_${System.currentTimeMillis()}"
                createTempAudioFile(tempAudioFileName, byteArray!!)
            } else null
        }
        if (file != null) {
            // getUriForFile throws if the authority or the file's directory is not configured for
            // this FileProvider.
            val uri = FileProvider.getUriForFile(
                Controller.instance,
                "com.almefen.ai.provider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.type = "audio/*"
            // The flag lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(shareIntent, "Share audio File"))
        }
    }

    /**
     * Lazy initializer for exoplayer
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(Controller.instance).build()
    }

    /** The listener given to the player last; each new source replaces it. */
    private var playerListener: Player.Listener? = null

    /**
     * Loading a source prepares it and starts playback as soon as it is ready.
     */
    private fun setExoplayer(audioSrc: MediaSource) {
        exoPlayer.apply {
            setMediaSource(audioSrc)
            prepare()
            playWhenReady = true
            // Detaching the previous listener keeps exactly one listener attached, so state
            // changes are not handled twice.
            playerListener?.let { removeListener(it) }
            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // The duration is known only once the player is ready, so it is pushed
                            // to the labels at this point.
                            setDuration(duration)
                            _isPlaying.postValue(true)
                        }

                        Player.STATE_ENDED -> {
                            _isPlaying.postValue(false)
                            // After the end state, playVoice sees STATE_ENDED and reloads the
                            // source instead of calling play on a finished timeline.
                            pause()
                        }
                    }
                }
            }
            addListener(playerListener!!)
        }
    }

    private val _duration = MutableLiveData(0L)
    val duration: LiveData<Long> = _duration

    private val _durationLengthFormatted = MutableLiveData("00:00")
    val durationLengthFormatted: LiveData<String> = _durationLengthFormatted
    internal val _progressLengthFormatted = MutableLiveData("00:00")
    val progressLengthFormatted: LiveData<String> = _progressLengthFormatted

    private fun setDuration(durationMS: Long) {
        _duration.postValue(durationMS)
        // round up to whole seconds before splitting into minutes and seconds
        val totalSeconds = ceil(durationMS / 1000.0).toLong()
        val min = totalSeconds / 60
        val sec = (totalSeconds % 60).toInt()
        _durationLengthFormatted.postValue(
            String.format(
                Controller.instance.getString(R.string.minute_second),
                min,
                sec
            )
        )
    }

    /**
     * Reading exoPlayer here builds the lazy player while the view model is being constructed.
     */
    private val _isPlaying = MutableLiveData(exoPlayer.isPlaying)
    val isPlaying: LiveData<Boolean> = _isPlaying

    fun playVoice() {
        exoPlayer.apply {
            if (isPlaying) {
                pause()
                _isPlaying.postValue(false)
            } else {
                // When playback has ended, the last source is reloaded and restarted. If there is
                // none, the tap does nothing.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    if (audioSource != null) {
                        setExoplayer(audioSource!!)
                        play()
                        _isPlaying.postValue(true)
                    }
                } else {
                    play()
                    _isPlaying.postValue(true)
                }
            }
        }
    }

    fun onSeekBarChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user seek, so the position updates from audioProgress do not feed back
        // into the player. The progress is treated as milliseconds.
        if (fromUser)
            exoPlayer.seekTo(progress.toLong())
    }

    /**
     * Each change of isPlaying cancels the previous block and starts a new one. When paused it
     * emits once; while playing it emits about once per second.
     */
    val audioProgress = isPlaying.switchMap { isPlaying ->
        liveData {
            do {
                yield()
                // Rounds up, so 7.2 s shows as "00:08", 42 s as "00:42", and 75 s goes through the
                // else branch as 1 minute 15 seconds.
                val positionSeconds = ceil((exoPlayer.currentPosition.toDouble() / 1000))
                when {
                    positionSeconds < 10 -> {
                        _progressLengthFormatted.postValue("00:0${positionSeconds.toInt()}")
                    }

                    positionSeconds < 60 && positionSeconds >= 10 -> {
                        _progressLengthFormatted.postValue(
                            "00:${positionSeconds.toInt()}"
                        )
                    }

                    else -> {
                        val minutes = floor(positionSeconds / 60).toInt()
                        val seconds = (positionSeconds % 60).toInt()
                        _progressLengthFormatted.postValue(
                            String.format(
                                Controller.instance.getString(R.string.minute_second),
                                minutes,
                                seconds
                            )
                        )
                    }
                }
                // Emits the position in milliseconds, the same unit that onSeekBarChanged passes
                // to seekTo.
                emit(exoPlayer.currentPosition.toInt())
                delay(1000)
            } while (isPlaying)
        }
    }

    init {
        // restore the voice passed to this screen
        saveState.get<VoiceData>("VOICE_DATA")?.let { setVoiceData(it) }
        // When the quota is already used up, the limit event is sent 100 ms after construction.
        if (AppHelper.calculatedRemainingCharacter <= 0) {
            viewModelScope.launch {
                delay(100)
                _eventFlow.emit(UiEvent.DailyLimitReach(true))
            }
        }
        viewModelScope.launch {
            // Every new text value refreshes the displayed count from AppHelper, including the
            // quota reduced after a successful generation.
            _voiceInput.collectLatest {
                _remainingCharacterCount.postValue(AppHelper.calculatedRemainingCharacterPerRequest)
            }
        }
    }

    private fun clearInputs() {
        viewModelScope.launch {
            _voiceInput.emit("")
            _genType.emit(GenType.VoiceOver)
        }
    }

    /** reset the player and the last generated audio */
    fun clearLastAudio() {
        // clear player
        exoPlayer.clearMediaItems()
        byteArray = null
        audioSource = null
        setDuration(0L)
        _isPlaying.postValue(false)
        // clear provider model
        val voiceData = this.voiceData.value
        // Only the input and the file path are cleared; the selected voice itself is kept and
        // reposted.
        voiceData?.voiceInput = null
        voiceData?.audioFilePath = null
        if (voiceData != null) {
            setVoiceData(voiceData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released once, together with the view model; playing after this point is
        // not supported.
        exoPlayer.release()
    }

    sealed class GenType {
        data object VoiceOver : GenType()
        data object Dialog : GenType()
    }

    /**
     * Sheet states: idle with generation and mic flags, player, input, and keyboard input with an
     * optional flag.
     */
    sealed class BSState {
        data class InitialState(val isVoiceGenerationInProcess: Boolean = false, val isMicActive: Boolean = false) : BSState()
        data object PlayerState : BSState()
        data object InputState : BSState()
        data class KeyboardInputState(val isSetInput: Boolean = false) : BSState()
    }

}
