/*
 * Turns a chosen voice and input text into playable audio, then drives an ExoPlayer and exposes
 * its state as LiveData. setVoiceData starts the flow: prepareVoice takes audio from a saved file
 * path, or asks VoiceRepository for speech and downloads the bytes from the returned URL, then
 * hands the source to setExoplayer. The player listener and playVoice update isPlaying, and
 * audioProgress switches on it to poll the position every 500 ms. voiceInput must be set before
 * setVoiceData, or an error dialog is sent instead. Errors reach the screen as UiEvent values on
 * eventFlow.
 */
package com.almefen.ai.view.voice_play

import android.content.Intent
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.model.VoiceData
import com.almefen.ai.repository.VoiceRepository
import com.almefen.ai.utilities.AppHelper
import android.util.Log
import com.almefen.ai.utilities.createAudioFile
import com.almefen.ai.utilities.createMediaSourceFromByteArray
import com.almefen.ai.utilities.createTempAudioFile
import com.almefen.ai.utilities.getLocalFileAudioSource
import com.almefen.ai.view.base.BaseActivity
import com.almefen.ai.view.base.BaseViewModel
import com.almefen.ai.view.voice_input.errorBodyMessage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoicePlayViewModel : BaseViewModel() {

    private val _voiceData = MutableLiveData<VoiceData?>(null)
    var voiceData: LiveData<VoiceData?> = _voiceData

    var voiceInput: String? = null
    internal var networkErrorMsg: String? = null

    /**
     * Bytes of the most recent successful download; saveVoice and shareAudio read them, and they
     * stay null for audio loaded from a saved file.
     */
    var byteArray: ByteArray? = null

    /**
     * Although lazy, the player is created with the ViewModel, because the initial value of
     * _isPlaying reads exoPlayer.isPlaying.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(Controller.instance).build()
    }

    private val _duration = MutableLiveData(0L)
    val duration: LiveData<Long> = _duration

    private val _durationLengthFormatted = MutableLiveData("00:00")
    val durationLengthFormatted: LiveData<String> = _durationLengthFormatted

    internal val _progressLengthFormatted = MutableLiveData("00:00")
    val progressLengthFormatted: LiveData<String> = _progressLengthFormatted

    private val _isPlaying = MutableLiveData(exoPlayer.isPlaying)
    val isPlaying: LiveData<Boolean> = _isPlaying

    internal val _isVoiceFetched = MutableLiveData(false)
    val isVoiceFetched: LiveData<Boolean> = _isVoiceFetched

    internal val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()


    /**
     * Once set, prepareVoice returns early and reuses it, so a repeated setVoiceData call neither
     * fetches nor saves again.
     */
    var audioSource: MediaSource? = null

    fun setVoiceData(voiceData: VoiceData?) {
        _voiceData.postValue(voiceData)
        prepareVoice(voiceData)
    }

    /**
     * Toggles play and pause. At STATE_ENDED the same source is set and prepared again so playback
     * restarts from the start; with no source, nothing happens.
     */
    fun playVoice() {
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
            _isPlaying.postValue(false)
        } else {
            if (exoPlayer.playbackState == Player.STATE_ENDED) {
                audioSource?.let {
                    setExoplayer(it)
                    exoPlayer.play()
                    _isPlaying.postValue(true)
                }
            } else {
                exoPlayer.play()
                _isPlaying.postValue(true)
            }
        }
    }

    /**
     * Progress is in milliseconds, the same unit audioProgress emits. Only user drags seek, so
     * progress set from audioProgress does not seek back.
     */
    fun onSeekBarChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            exoPlayer.seekTo(progress.toLong())
        }
    }

    /**
     * Jumps back 10 seconds, clamped at the start, e.g. 4_000 ms gives 0.
     */
    fun onPreviousClick() {
        val targetMs = exoPlayer.currentPosition - 10_000
        val restart = if (targetMs < 0L) 0L else targetMs
        exoPlayer.seekTo(restart)
    }

    /**
     * Jumps ahead 10 seconds, clamped at the duration, e.g. 55_000 ms in a 60_000 ms clip gives
     * 60_000.
     */
    fun onNextClick() {
        val targetMs = exoPlayer.currentPosition + 10_000
        val fastForward =
            if (targetMs > exoPlayer.duration) exoPlayer.duration else targetMs
        exoPlayer.seekTo(fastForward)
    }

    /**
     * Writes the downloaded bytes to a file named after the next history id, e.g. a last dbId of 7
     * gives "Voice_AI__8", and 1 with no history. It updates the VoiceData held by the LiveData in
     * place, reposts it and stores it. Nothing happens without both data and bytes.
     */
    internal fun saveVoice() {
        val voiceData = voiceData.value
        if (voiceData != null && byteArray != null) {
            val dbId = VoiceRepository.getVoiceHistoryLastData()?.let {
                it.dbId + 1
            } ?: 1

            val fileName = "Voice_AI__${dbId}"
            val file = createAudioFile(fileName, byteArray!!)

            voiceData.voiceInput = voiceInput
            voiceData.audioFilePath = file.absolutePath

            _voiceData.postValue(voiceData)
            VoiceRepository.saveVoiceHistory(voiceData)
        }
    }

    /**
     * Shares the saved file if there is one, else a temp file built from the downloaded bytes and
     * named with the voice name and current time; with neither, nothing is shared.
     */
    fun shareAudio(activity: BaseActivity) {
        val voiceData = voiceData.value ?: return


        val file: File? = if (!voiceData.audioFilePath.isNullOrEmpty()) {
            File(voiceData.audioFilePath!!)
        } else if (byteArray != null) {
            createTempAudioFile("${voiceData.name}_${System.currentTimeMillis()}", byteArray!!)
        } else {
            null
        }

        file?.let {
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(
                Controller.instance,
                "com.almefen.ai.provider",
                it
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "audio/*"
                // Lets the receiving app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            activity.startActivity(Intent.createChooser(shareIntent, "Share audio File"))
        }
    }

    /**
     * Launched because emit suspends; the flow has no replay, so an event emitted while nothing
     * collects is lost.
     */
    fun setEvent(event: UiEvent) {
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    private fun setDuration(durationMS: Long) {
        _duration.postValue(durationMS)
        // Rounded up to whole seconds before the split, e.g. 119_500 ms gives 120 s, 2 minutes
        // and 0 seconds.
        val totalSeconds = ceil(durationMS / 1000.0).toLong()
        val minute = totalSeconds / 60
        val seconds = (totalSeconds % 60).toInt()
        _durationLengthFormatted.postValue(
            String.format(
                Controller.instance.getString(R.string.minute_second), minute, seconds
            )
        )
    }

    /**
     * Runs on the IO dispatcher. On success it clears any previous server message, downloads bytes
     * from the body URL and builds a source; no URL gives null. Any exception, download failures
     * included, also gives null, and prepareVoice then shows networkErrorMsg or its own message.
     */
    internal suspend fun getElevenLabAudioSource(voice: VoiceData, text: String): MediaSource? {
        return try {
            withContext(Dispatchers.IO) {
                val response = VoiceRepository.getTextToSpeech(voice, text)
                if (response.isSuccessful) {
                    networkErrorMsg = null
                    byteArray = response.body()?.url?.let {
                        fetchVoiceByteArray(it)
                    }

                    byteArray?.let {
                        createMediaSourceFromByteArray(it)
                    }
                } else {
                    // Error bodies are read as JSON with a "message" field. One that is no JSON,
                    // or has no message, leaves no message, so the caller shows its own.
                    response.errorBody()?.string()?.let { networkErrorMsg = errorBodyMessage(it) }
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the whole stream into memory in 4096-byte chunks until read returns -1. It blocks, so
     * it must run off the main thread.
     */
    internal fun fetchVoiceByteArray(url: String): ByteArray {
        val url = URL(url)
        val baos = ByteArrayOutputStream()
        url.openStream().use { stream ->
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } >= 0) {
                Log.e("LOG_LOG", " : is Looping " + bytesRead)
                baos.write(buffer, 0, bytesRead)
            }
        }
        return baos.toByteArray()
    }

    /** The listener given to the player last; each new source replaces it. */
    private var playerListener: Player.Listener? = null

    /**
     * Sets and prepares the source, then swaps the listener so only one is attached per player.
     */
    internal fun setExoplayer(audioSrc: MediaSource) {
        exoPlayer.setMediaSource(audioSrc)
        exoPlayer.prepare()
        playerListener?.let { exoPlayer.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_READY -> {
                        // Called on each entry into READY, which can happen again after seeks or
                        // rebuffering.
                        setDuration(exoPlayer.duration)
                    }

                    Player.STATE_ENDED -> {
                        // Playback has ended.
                        _isPlaying.postValue(false)
                        // Clears playWhenReady, so the player stays paused until play is called
                        // again.
                        exoPlayer.pause()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }
        }
        exoPlayer.addListener(playerListener!!)
    }

    /**
     * Each change of isPlaying starts a new liveData block. The captured isPlaying never changes
     * inside it, so a true block polls until it is cancelled after switchMap drops it. A false
     * block emits the duration only when playback ended, so a paused bar stays where it is.
     */
    val audioProgress: LiveData<Int?> =
        _isPlaying.switchMap { isPlaying ->
            liveData {
                while (isPlaying) {
                    exoPlayer.let {
                        val positionMs = it.currentPosition
                        // Whole seconds played, e.g. 61_200 ms shows 1 minute 1 second.
                        val minutes = positionMs / 1000 / 60
                        val seconds = (positionMs / 1000 % 60).toInt()
                        val minuteAndSecond =
                            String.format(
                                Controller.instance.getString(R.string.minute_second),
                                minutes,
                                seconds
                            )
                        _progressLengthFormatted.postValue(minuteAndSecond)
                        emit(positionMs.toInt())
                    }
                    delay(500)
                }
                if (!isPlaying && exoPlayer.playbackState == Player.STATE_ENDED) {
                    emit(exoPlayer.duration.toInt())
                }
            }
        }

    /**
     * Order matters: a cached source wins; otherwise missing voice data or input text each end in
     * an error dialog before any network call.
     */
    private fun prepareVoice(voiceData: VoiceData?) {

        if (audioSource != null) {
            _isVoiceFetched.postValue(true)
            return
        }

        viewModelScope.launch {

            if (voiceData == null) {
                delay(100)
                _eventFlow.emit(
                    UiEvent.ShowErrorDialog(
                        Controller.instance.getString(R.string.msg_selected_voice_data_missing)
                    )
                )
                return@launch
            }

            if (voiceInput == null) {
                delay(100)
                _eventFlow.emit(
                    UiEvent.ShowErrorDialog(
                        Controller.instance.getString(R.string.msg_user_input_data_missing)
                    )
                )
                return@launch
            }

            if (voiceData.audioFilePath.isNullOrEmpty()) {
                // saveVoice runs before audioSource is assigned and relies on byteArray, which the
                // fetch has just filled.
                audioSource = getElevenLabAudioSource(voiceData, voiceInput!!)?.also {
                    saveVoice()
                    // Counts the characters just converted, e.g. a 120-character input passes 120.
                    AppHelper.setCalculateRemainingCharacter(voiceInput?.length ?: 0)
                } ?: run {

                    // A failed fetch returns here, so the generic error below is not sent a second
                    // time.
                    _isVoiceFetched.postValue(false)

                    delay(100)
                    // Prefer the message returned by the server, if any
                    _eventFlow.emit(
                        UiEvent.ShowErrorDialog(
                            networkErrorMsg
                                ?: Controller.instance.getString(R.string.msg_something_went_wrong)
                        )
                    )
                    return@launch
                }
            } else {
                // A stored path whose file gives no source falls through to the generic error
                // below.
                audioSource = voiceData.audioFilePath?.let {
                    getLocalFileAudioSource(it)
                }
            }

            audioSource?.let {
                // The player is set up before isVoiceFetched turns true, so the screen only sees
                // ready audio.
                setExoplayer(it)
                _isVoiceFetched.postValue(true)
            } ?: run {

                _isVoiceFetched.postValue(false)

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
     * Releases the player's resources; it must not be used after this.
     */
    override fun onCleared() {
        super.onCleared()
        exoPlayer.release()
    }
}
