/*
 * Tests the voice-play screen's missing-voice error, the history list and its rows, and sharing a
 * saved file. saved() writes bytes through createAudioFile and puts the record in the voice box,
 * where the history view model and the share code find it. Rows are reached by laying the
 * RecyclerView out by hand, because screens made by createBehindCheck are only created.
 */
package com.almefen.ai.voice

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.db.AppDatabase
import com.almefen.ai.model.VoiceData
import com.almefen.ai.onboarding.createBehindCheck
import com.almefen.ai.utilities.createAudioFile
import com.almefen.ai.view.history.HistoryActivity
import com.almefen.ai.view.history.HistoryAdapter
import com.almefen.ai.view.history.HistoryViewModel
import com.almefen.ai.view.voice_input.VoiceInputActivity
import com.almefen.ai.view.voice_input.VoiceInputViewModel
import com.almefen.ai.view.voice_play.UiEvent
import com.almefen.ai.view.voice_play.VoicePlayActivity
import com.almefen.ai.view.voice_play.VoicePlayViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoicePlayAndHistoryTest {

    /**
     * The three default bytes are enough for the path and share checks. Tests that need the player
     * to reach playing pass sampleAudio instead.
     */
    private fun saved(name: String, bytes: ByteArray = byteArrayOf(1, 2, 3)): VoiceData = voice().apply {
        voiceInput = name
        audioFilePath = createAudioFile(name, bytes).absolutePath
        AppDatabase.getVoiceDataBox().put(this)
    }

    /** Lays the list out on a phone-sized screen, which binds its rows, and gives the row at [position]. */
    private fun RecyclerView.laidOutRow(position: Int): HistoryAdapter.DataViewHolder {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // The cast throws if the row at this position was not laid out within the 1920-pixel
        // height.
        return findViewHolderForAdapterPosition(position) as HistoryAdapter.DataViewHolder
    }

    @Test
    fun voicePlayWithoutItsVoiceExtraShowsTheMissingVoiceError() {
        // Only VOICE_INPUT is passed, with no VOICE_DATA, so the view model has no voice and emits
        // the missing-voice message.
        val controller = Robolectric.buildActivity(VoicePlayActivity::class.java, Intent().putExtra("VOICE_INPUT", "Hello"))
        val activity = createBehindCheck(controller)
        val events = collected(ViewModelProvider(activity)[VoicePlayViewModel::class.java].eventFlow)
        waitUntil { events.isNotEmpty() }
        assertEquals(UiEvent.ShowErrorDialog(activity.getString(R.string.msg_selected_voice_data_missing)), events[0])
    }

    @Test
    fun historyListsTheSavedVoicesNewestFirstAndLive() {
        saved("first")
        saved("second")
        val list = HistoryViewModel().voiceList
        var seen: List<VoiceData> = emptyList()
        // The LiveData delivers only while it is observed, so observeForever keeps it active for
        // the whole test.
        list.observeForever { seen = it }
        waitUntil { seen.size == 2 }
        // Newest first: "second" was put after "first".
        assertEquals(listOf("second", "first"), seen.map { it.voiceInput })
        // This is saved after the observer is attached, so the list has to update live, without
        // the test asking again.
        saved("third")
        waitUntil { seen.size == 3 }
        assertEquals("third", seen[0].voiceInput)
    }

    @Test
    fun aHistoryRowPlaysItsFileAndOpensVoiceInputWithIt() {
        val voice = saved("row")
        val activity = createBehindCheck(Robolectric.buildActivity(HistoryActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.layoutManager is LinearLayoutManager)
        val adapter = list.adapter as HistoryAdapter
        // The test hands the adapter its row directly, so the list does not depend on the screen's
        // own loading.
        adapter.setData(arrayListOf(voice))
        val row = list.laidOutRow(0).binding

        row.ivPlay.performClick()
        // Tapping play loads the row's file path as the player's current media item, compared here
        // as a URI string.
        assertEquals(voice.audioFilePath, adapter.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        row.llRow.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceInputActivity::class.java.name, opened.component!!.className)
        // The row's own voice is passed under VOICE_DATA, carrying its file path.
        val passed = opened.getParcelableExtra("VOICE_DATA", VoiceData::class.java)!!
        assertEquals(voice.audioFilePath, passed.audioFilePath)
    }

    @Test
    fun switchingRowsPlaysTheNewOneOnceAndAPausedScreenStaysStopped() {
        val audio = sampleAudio()
        // Both rows hold real WAV bytes, so the player can actually reach playing.
        val first = saved("one", audio)
        val second = saved("two", audio)
        val activity = createBehindCheck(Robolectric.buildActivity(HistoryActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as HistoryAdapter
        adapter.setData(arrayListOf(first, second))
        list.laidOutRow(0).binding.ivPlay.performClick()
        list.laidOutRow(1).binding.ivPlay.performClick()
        // Laying out again rebinds the rows after the switch. The player must still end up playing
        // the second file.
        list.laidOutRow(1)
        waitUntil { adapter.exoPlayer.isPlaying }
        assertEquals(second.audioFilePath, adapter.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        // After the pause hook and another rebind the player is IDLE, so rebinding a row does not
        // restart playback.
        adapter.pausePlayerDueToActivityPause()
        list.laidOutRow(1)
        assertEquals(Player.STATE_IDLE, adapter.exoPlayer.playbackState)
    }

    @Test
    fun aSavedFileIsSharedThroughTheProvider() {
        val voice = saved("shared", byteArrayOf(7, 8, 9))
        val vm = VoiceInputViewModel(SavedStateHandle(mapOf("VOICE_DATA" to voice)))
        waitUntil { vm.voiceData.value != null }
        // shareAudio only needs an activity to start the chooser from, so an activity that was
        // built but never created is enough here.
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).get()
        vm.shareAudio(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream is a content URI under the app's provider authority, granted for reading.
        // Reading it back gives the stored bytes 7, 8, 9.
        assertEquals("com.almefen.ai.provider", uri.authority)
        assertArrayEquals(byteArrayOf(7, 8, 9), Controller.instance.contentResolver.openInputStream(uri)!!.readBytes())
    }
}
