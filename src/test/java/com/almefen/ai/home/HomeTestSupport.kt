package com.almefen.ai.home

import android.os.Looper
import com.almefen.ai.model.ObjectBaseModel
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.Resource
import com.almefen.ai.view.base.NavigationActivity
import com.almefen.ai.view.home.VoiceViewModel
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives non-null (network answers arrive on other threads). */
fun <T : Any> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** One page of voices through the view model, as the category page asks for it. */
fun VoiceViewModel.page(vararg params: Pair<String, Any>): Resource<ObjectBaseModel<ArrayList<VoiceData>>> {
    var result: Resource<ObjectBaseModel<ArrayList<VoiceData>>>? = null
    voiceList(hashMapOf(*params)).observeForever { result = it }
    return await { result }
}

/**
 * A plain navigation screen to hold Home's pages: HomeActivity itself ends the process in its
 * outside check. It passes no check.
 */
class HomeTestHost : NavigationActivity() {
    override fun setContentView() {}
}
