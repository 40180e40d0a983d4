/*
 * Runs HomeViewModel and VoiceViewModel against the stub catalogue. Categories must load in order.
 * Voices of a category come page by page until an empty page, and an unknown category yields an
 * error carrying the server's message. A sample URL plays in ExoPlayer until the player is
 * released. base holds the stub's address, and the expected image and sample URLs are built from
 * it.
 */
package com.almefen.ai.home

import android.net.Uri
import androidx.media3.common.Player
import com.almefen.ai.network.ApiStatus
import com.almefen.ai.stub.StubServer
import com.almefen.ai.view.home.HomeViewModel
import com.almefen.ai.view.home.VoiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's view models against the stub catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelsTest {

    private lateinit var base: String

    @Before
    fun startServer() {
        // start returns the stub's base URL, which the expected item URLs below are prefixed with.
        base = StubServer.start()
    }

    @Test
    fun categoriesLoadFromTheCatalogueAndTheLoaderEnds() {
        val viewModel = HomeViewModel()
        // Polls until the list is non-empty, so an empty first value is not taken as the answer.
        val categories = await { viewModel.voiceCategoryLiveData.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Narrators", "Characters", "Assistants"), categories.map { it.name })
        assertEquals(0, viewModel.progressBarVisible.value)
    }

    @Test
    fun voicesOfACategoryComePageByPageUntilAnEmptyPage() {
        val viewModel = VoiceViewModel()
        // Two per page of category 1's three voices gives pages of two, one and none.
        fun page(number: Int) = viewModel.page("page" to number, "per_page" to "2", "category_id" to 1).data!!.items

        val first = page(1)
        assertEquals(listOf("narrator-anna", "narrator-ben"), first.map { it.voiceId })
        assertEquals("Anna", first[0].name)
        assertEquals(base + "images/narrator-anna.png", first[0].imageUrl)
        assertEquals(base + "samples/narrator-anna.wav", first[0].sampleAudioUrl)
        assertEquals(listOf("narrator-clara"), page(2).map { it.voiceId })
        assertTrue(page(3).isEmpty())
    }

    @Test
    fun aFailedPageCarriesTheServersMessage() {
        // Category 99 is not in the catalogue.
        val result = VoiceViewModel().page("page" to 1, "per_page" to "20", "category_id" to 99)
        assertEquals(ApiStatus.ERROR, result.status)
        // The message is the server's own text, not ResponseHandler's.
        assertEquals("Unknown category: 99", result.message)
    }

    @Test
    fun aTappedVoicesSamplePlaysUntilReleased() {
        val viewModel = VoiceViewModel()
        val url = base + "samples/narrator-ben.wav"
        // Loads the sample URL into a player that is set to start as soon as it is ready.
        viewModel.setExoplayer(url)
        val player = viewModel.exoPlayer!!
        assertEquals(Uri.parse(url), player.currentMediaItem?.localConfiguration?.uri)
        assertTrue(player.playWhenReady)
        // The sample is served and readable: the player gets past buffering without an error.
        await { player.takeIf { it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED } }
        assertNull(player.playerError)

        // Releasing clears the player reference to null.
        viewModel.releasePlayer()
        assertNull(viewModel.exoPlayer)
    }
}
