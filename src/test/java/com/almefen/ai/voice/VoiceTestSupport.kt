package com.almefen.ai.voice

import android.app.Activity
import android.os.Looper
import com.almefen.ai.model.VoiceData
import java.security.Permission
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A voice of the stub server's catalogue (or an unknown one). */
fun voice(voiceId: String = "narrator-anna") = VoiceData(
    createdAt = "", description = "Calm storyteller", id = 11, imageUrl = null, isActive = true,
    name = "Anna", order = 1, sampleAudioUrl = null, similarityBoost = 0.75, stability = 0.5,
    updatedAt = "", voiceId = voiceId
)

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

/**
 * Creates the screen: its setup runs, then its outside check refuses and asks for an exit, which
 * a SecurityManager turns into an exception. The screen is returned as the refused check left it.
 */
fun <T : Activity> createBehindCheck(controller: ActivityController<T>): T {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) { throw SecurityException("exit") }
    })
    var exited = false
    try {
        controller.create()
    } catch (e: Throwable) {
        exited = generateSequence(e) { it.cause }.any { it is SecurityException && it.message == "exit" }
        if (!exited) throw e
    } finally {
        System.setSecurityManager(previous)
    }
    assertTrue("the check must refuse", exited)
    return controller.get()
}
