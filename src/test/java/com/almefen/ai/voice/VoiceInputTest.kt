/*
 * Tests the voice-input view model against the stub server, and the voice-input screen behind its
 * refusing check. The view-model tests wait on the main looper with waitUntil until the voice is
 * loaded or a clip has played. They then check the saved history record, its file and the daily
 * character count, and read error and limit cases from eventFlow through collected. The screen
 * tests stop at creation and call the click handler, recognizer and lifecycle directly.
 */
package com.almefen.ai.voice

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Player
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.db.AppDatabase
import com.almefen.ai.dialog.DailyCharacterLimitReachDialog
import com.almefen.ai.onboarding.createBehindCheck
import com.almefen.ai.repository.VoiceRepository
import com.almefen.ai.stub.StubServer
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.view.subscription.AllPlanActivity
import com.almefen.ai.view.voice_input.UiEvent
import com.almefen.ai.view.voice_input.VoiceInputActivity
import com.almefen.ai.view.voice_input.VoiceInputViewModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {

    @Before
    fun startServer() {
        // The server is started before every test. start() also returns its base URL and
        // sampleAudio calls it again, so a repeated call has to leave the server running.
        StubServer.start()
    }

    private fun viewModel(voice: Any? = voice()) = VoiceInputViewModel(SavedStateHandle(mapOf("VOICE_DATA" to voice)))

    private fun VoiceInputViewModel.played() =
        // A short clip may already have played to its end when looked at: the duration is set on READY.
        exoPlayer.playbackState in setOf(Player.STATE_READY, Player.STATE_ENDED) && (duration.value ?: 0L) > 0L

    @Test
    fun voiceOverSpeaksPlaysSavesAndCountsTheCharacters() {
        val vm = viewModel()
        waitUntil { vm.voiceData.value != null }
        vm.generateVoice(vm.voiceData.value!!, "Hello there")
        waitUntil { vm.played() }
        val saved = VoiceRepository.getVoiceHistoryLastData()!!
        assertEquals("Hello there", saved.voiceInput)
        assertArrayEquals(vm.byteArray, File(saved.audioFilePath!!).readBytes())
        // "Hello there" has 11 characters, so the remaining count drops by 11 from the full daily
        // limit.
        assertEquals(AppHelper.DAILY_CHARACTER_LIMIT - 11, AppHelper.calculatedRemainingCharacter)
    }

    @Test
    fun dialogModeSpeaksTheChatReply() {
        val vm = viewModel()
        waitUntil { vm.voiceData.value != null }
        vm.getChatAIResponse(vm.voiceData.value!!, "hi")
        waitUntil { vm.played() }
        // The saved input is "You said: " followed by the user's text filled into the
        // 400-character instruction string; here the text is "hi".
        val prompt = Controller.instance.getString(R.string.make_a_response_not_exceeding_400_characters_including_spaces, "hi")
        assertEquals("You said: $prompt", VoiceRepository.getVoiceHistoryLastData()!!.voiceInput)
    }

    @Test
    fun theServersMessageGoesToTheErrorDialog() {
        val vm = viewModel()
        val events = collected(vm.eventFlow)
        // The catalogue has no voice with this id, so the server's message reaches the event
        // unchanged and nothing is saved in the box.
        vm.generateVoice(voice("nobody"), "Hello")
        waitUntil { events.isNotEmpty() }
        assertEquals(UiEvent.ShowErrorDialog("Voice not found: nobody"), events[0])
        assertEquals(0L, AppDatabase.getVoiceDataBox().count())
    }

    @Test
    fun aSavedVoiceIsReplayedFromItsFile() {
        // This voice already carries a file and its text, so generating it replays the file.
        // Nothing new is stored and no characters are counted.
        val saved = voice().apply {
            audioFilePath = File(Controller.instance.filesDir, "saved.wav").apply {
                writeBytes(sampleAudio())
            }.absolutePath
            voiceInput = "Hello"
        }
        val vm = viewModel(saved)
        vm.generateVoice(saved, saved.voiceInput!!)
        waitUntil { vm.played() }
        assertEquals(0L, AppDatabase.getVoiceDataBox().count())
        assertEquals(AppHelper.DAILY_CHARACTER_LIMIT, AppHelper.calculatedRemainingCharacter)
    }

    @Test
    fun anExhaustedDayRaisesTheLimitDialogWhichLeavesTheScreen() {
        // Passing the full limit to this setter leaves nothing, so the view model raises
        // DailyLimitReach as soon as it is built. The 10-left case below works the same way.
        AppHelper.setCalculateRemainingCharacter(AppHelper.DAILY_CHARACTER_LIMIT)
        val vm = viewModel()
        val events = collected(vm.eventFlow)
        waitUntil { events.isNotEmpty() }
        assertEquals(UiEvent.DailyLimitReach(true), events[0])

        val host = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = DailyCharacterLimitReachDialog.newInstance(true)
        dialog.show(host.supportFragmentManager, "limit_reach")
        // Done is expected to emit BackStack on the host activity's own VoiceInputViewModel, so
        // that instance's flow is collected, not vm's.
        val hostEvents = collected(androidx.lifecycle.ViewModelProvider(host)[VoiceInputViewModel::class.java].eventFlow)
        waitUntil { dialog.view != null }
        assertEquals(host.getString(R.string.you_reached_daily_limit_please_try_again_next_day),
            dialog.requireView().findViewById<android.widget.TextView>(R.id.txtMessage).text.toString())
        dialog.requireView().findViewById<android.view.View>(R.id.btnDone).performClick()
        waitUntil { hostEvents.isNotEmpty() }
        assertEquals(UiEvent.BackStack, hostEvents[0])
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    /**
     * The screen is only created, because the refusing check stops its lifecycle there. That is
     * enough for the bindings, click handler and recognizer used below.
     */
    private fun screen(): VoiceInputActivity = createBehindCheck(
        Robolectric.buildActivity(VoiceInputActivity::class.java, Intent().putExtra("VOICE_DATA", voice()))
    )

    @Test
    fun bothTypeChoicesSwitchTheGenerationType() {
        val activity = screen()
        // Pending bindings run first, so the layout's bound views are in place before they are
        // clicked.
        activity.binding.executePendingBindings()
        fun pick(id: Int, type: VoiceInputViewModel.GenType) {
            activity.findViewById<android.view.View>(id).performClick()
            waitUntil { activity.viewModel.genType.value == type }
        }
        pick(R.id.rb_dialog, VoiceInputViewModel.GenType.Dialog)
        pick(R.id.rb_voiceover, VoiceInputViewModel.GenType.VoiceOver)
        // R.id.dialog is a third view that also selects Dialog. It is checked after VoiceOver, so
        // the switch back can be seen.
        pick(R.id.dialog, VoiceInputViewModel.GenType.Dialog)
    }

    @Test
    fun withoutASubscriptionTheSecondGenerationOpensAllPlans() {
        // One generation is already counted. The test expects the next attempt to open
        // AllPlanActivity for a result and to leave the count at 1.
        AppHelper.setGenerateVoiceCountBU(1)
        val activity = screen()
        activity.viewModel._voiceInput.value = "Hello"
        activity.onClick(activity.binding.btnGenerateVoice)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AllPlanActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, AppHelper.getGenerateVoiceCountBU())
    }

    @Test
    fun theFirstSpeechResultFillsTheInputUpToWhatIsLeft() {
        AppHelper.setCalculateRemainingCharacter(AppHelper.DAILY_CHARACTER_LIMIT - 10)
        val activity = screen()
        // Listening is started so the shadow recognizer can take results. waitUntil { true } runs
        // the looper once so the start is processed.
        activity.speechRecognizer!!.startListening(activity.speechRecognizerIntent)
        waitUntil { true }
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello wonderful world", "other"))
        }
        // Only the first result is used, and it is cut to the 10 characters left, so "hello
        // wonderful world" becomes "hello wond".
        shadowOf(activity.speechRecognizer).triggerOnResults(results)
        waitUntil { activity.viewModel.voiceInput.value.isNotEmpty() }
        assertEquals("hello wond", activity.viewModel.voiceInput.value)
    }

    @Test
    fun theKeyboardEndsListeningAndTheRecognizerGoesWithTheScreen() {
        shadowOf(Controller.instance).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(VoiceInputActivity::class.java, Intent().putExtra("VOICE_DATA", voice()))
        val activity = createBehindCheck(controller)
        controller.start().resume()
        activity.onClick(activity.binding.ivMic)
        waitUntil { activity.viewModel.recordingState == "RECORDING_STATE_RECORDING" }
        activity.onClick(activity.binding.ivKeyboard)
        waitUntil { activity.binding.clKeyboardInput.visibility == View.VISIBLE }
        // Past the 15 s stop that listening had set.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // Keyboard mode is still shown after the 15 s mark, so switching to the keyboard ended the
        // timed stop that listening had set.
        assertEquals(View.VISIBLE, activity.binding.clKeyboardInput.visibility)

        activity.onClick(activity.binding.ivMic)
        waitUntil { activity.viewModel.recordingState == "RECORDING_STATE_RECORDING" }
        // Destroying the screen must destroy the recognizer and leave no what-0 message on its
        // handler.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(activity.speechRecognizer).isDestroyed)
        assertFalse(activity.handler.hasMessages(0))
    }
}
