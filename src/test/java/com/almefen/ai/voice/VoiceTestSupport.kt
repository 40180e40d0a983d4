package com.almefen.ai.voice

import android.os.Looper
import com.almefen.ai.model.VoiceData
import com.almefen.ai.stub.StubServer
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** A voice of the stub server's catalogue (or an unknown one). */
fun voice(voiceId: String = "narrator-anna") = VoiceData(
    createdAt = "", description = "Calm storyteller", id = 11, imageUrl = null, isActive = true,
    name = "Anna", order = 1, sampleAudioUrl = null, similarityBoost = 0.75, stability = 0.5,
    updatedAt = "", voiceId = voiceId
)

/** A spoken sample of the stub server's catalogue, a real WAV file. */
fun sampleAudio(): ByteArray = URL(StubServer.start() + "samples/narrator-anna.wav").readBytes()

/** Runs the main looper (and its clock) until [done] holds, for at most 30 s of real time. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/** Collects [flow] on the main thread into a list. */
fun <T> collected(flow: Flow<T>): List<T> {
    val items = mutableListOf<T>()
    MainScope().launch { flow.collect { items += it } }
    return items
}
