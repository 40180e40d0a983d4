/*
 * Exercises Home's UI under Robolectric against the stub server, which is started before each
 * test. The toolbar and special-offer tests build HomeActivity without creating it and run its
 * setContentView by hand. The other tests place their views in HomeTestHost. The category pager
 * creates one VoiceCategoryFragment per category, and each fills its grid from the stub. The grid
 * adapter outlines the selected voice and reports clicks, and PaginationHelper asks for pages as
 * the grid scrolls. Answers come from other threads, so every wait goes through await, which polls
 * the main looper.
 */
package com.almefen.ai.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almefen.ai.R
import com.almefen.ai.common.PaginationHelper
import com.almefen.ai.databinding.LayoutRecyclerviewBinding
import com.almefen.ai.model.VoiceCategoryData
import com.almefen.ai.model.VoiceData
import com.almefen.ai.stub.StubServer
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.view.history.HistoryActivity
import com.almefen.ai.view.home.HomeActivity
import com.almefen.ai.view.home.VoiceCategoryAdapter
import com.almefen.ai.view.home.VoiceCategoryFragment
import com.almefen.ai.view.home.VoiceCategoryPagerAdapter
import com.almefen.ai.view.home.VoiceViewModel
import com.almefen.ai.view.profile.ProfileActivity
import com.almefen.ai.view.specialoffer.SpecialOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's screen setup, its category pages, the voice grid and its paging. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun startServer() {
        // The view models in these tests fetch from this server.
        StubServer.start()
    }

    /**
     * setup runs the full create-start-resume path. The host's own setContentView does nothing, so
     * each test sets its own content.
     */
    private fun host() = Robolectric.buildActivity(HomeTestHost::class.java).setup().get()

    /**
     * Fetches page 1 of up to 20 voices of a category and waits for it. data!! fails the test if
     * the call ends in error.
     */
    private fun voices(categoryId: Int): ArrayList<VoiceData> =
        VoiceViewModel().page("page" to 1, "per_page" to "20", "category_id" to categoryId).data!!.items

    @Test
    fun homeToolbarOpensHistoryAndProfile() {
        // HomeActivity's onCreate refuses in its outside check; its own setup is run by hand.
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        home.setContentView()
        // Applies pending data-binding values before the toolbar views are read.
        home.binding.executePendingBindings()
        val toolbar = home.binding.incToolbar
        assertEquals(View.GONE, toolbar.ivBack.visibility)
        assertEquals(home.getString(R.string.app_name), toolbar.tvTitle.text.toString())

        toolbar.ivLibrary.performClick()
        // nextStartedActivity consumes the intent, so the next read sees only the one started by
        // the settings click.
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        toolbar.ivSettings.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun homeOpensTheSpecialOfferOnLaunchesTwoFiveEightOncePerProcess() {
        // Builds a fresh HomeActivity and reports whether its setup started the special offer.
        fun offerOpened(): Boolean {
            val home = Robolectric.buildActivity(HomeActivity::class.java).get()
            home.setContentView()
            return shadowOf(home).nextStartedActivity?.component?.className == SpecialOfferActivity::class.java.name
        }
        // For launch counts 1 to 5, with the offer marked active each time, the offer must open
        // only at 2 and 5.
        val opened = (1..5).map { launch ->
            AppHelper.setAppLaunchCount(launch)
            AppHelper.isOfferActive = true
            offerOpened()
        }
        assertEquals(listOf(false, true, false, false, true), opened)
        // This build keeps launch count 5 and does not mark the offer active again, and it must
        // not open the offer a second time.
        assertEquals(false, offerOpened())
    }

    @Test
    fun eachCategoryPageShowsThatCategorysVoicesInAThreeColumnGrid() {
        val host = host()
        val pager = ViewPager2(host).apply { id = View.generateViewId() }
        host.setContentView(pager)
        val adapter = VoiceCategoryPagerAdapter(host.supportFragmentManager, host.lifecycle)
        pager.adapter = adapter
        // Category 1 is at position 0 and category 3 at position 1.
        adapter.setData(arrayListOf(VoiceCategoryData("", 1, "", "Narrators", 1, ""), VoiceCategoryData("", 3, "", "Assistants", 3, "")))
        assertEquals(2, adapter.itemCount)

        // Waits for the resumed fragment of that category whose grid has at least one item. A
        // fragment kept off screen is not resumed, so it is skipped.
        fun shownGrid(categoryId: Int): RecyclerView = await {
            host.supportFragmentManager.fragments.filterIsInstance<VoiceCategoryFragment>()
                .firstOrNull { it.requireArguments().getInt("CATEGORY") == categoryId && it.isResumed }
                ?.binding?.rVLayout?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        val first = shownGrid(1)
        // Category 1 has three voices in the stub catalogue, laid out three to a row.
        assertEquals(3, first.adapter!!.itemCount)
        assertEquals(3, (first.layoutManager as GridLayoutManager).spanCount)
        // Moving to position 1 shows category 3, which has two voices.
        pager.currentItem = 1
        assertEquals(2, shownGrid(3).adapter!!.itemCount)
    }

    @Test
    fun gridMarksTheSelectedVoiceShowsItsImageAndReportsClicks() {
        val host = host()
        // Copied into a list of nullable items, the form the adapter takes.
        val list = ArrayList<VoiceData?>(voices(1))
        list[0]!!.isSelected = true
        val clicks = ArrayList<Pair<Int, VoiceData?>>()
        val grid = RecyclerView(host).apply {
            layoutManager = GridLayoutManager(host, 3)
            adapter = VoiceCategoryAdapter(list) { position, data, _ -> clicks.add(position to data) }
        }
        host.setContentView(grid)
        // Waits until the first two cells are bound and then takes their bindings.
        val cells = await { (0..1).map { grid.findViewHolderForAdapterPosition(it) as? VoiceCategoryAdapter.ViewHolder }.takeIf { null !in it } }
            .map { it!!.binding }

        // The selected cell gets a 1sdp stroke and the unselected one none.
        assertEquals(host.resources.getDimension(R.dimen._1sdp).toInt(), cells[0].mcv.strokeWidth)
        assertEquals(0, cells[1].mcv.strokeWidth)
        cells[1].mcv.performClick()
        // The click reports adapter position 1 with that item.
        assertEquals(listOf(1 to list[1]), clicks)
        // The voice's image, served by the stub, takes the placeholder's place.
        await { cells[0].ivImage.drawable as? BitmapDrawable }
    }

    @Test
    fun scrollingToTheEndAsksTheNextPageUntilAnEmptyOneAndAFailedPageOffersRetry() {
        val host = host()
        val layout = LayoutRecyclerviewBinding.inflate(host.layoutInflater)
        host.setContentView(layout.root)
        val manager = GridLayoutManager(host, 3)
        val list = ArrayList<VoiceData?>()
        // Four copies of every category's voices give enough rows for the grid to scroll.
        repeat(4) { list.addAll(voices(1) + voices(2) + voices(3)) }
        layout.recyclerView.layoutManager = manager
        val asked = ArrayList<String>()
        // The callbacks only record which page was asked for and how, so the order of requests can
        // be checked.
        val helper = PaginationHelper<String>(host, layout.layoutErrorView, manager, layout.recyclerView, arrayListOf(), layout.loader,
            object : PaginationHelper.PaginationCallback {
                override fun onNewPage(pageNumber: Int) { asked.add("new $pageNumber") }
                override fun onRetryPage(pageNumber: Int) { asked.add("retry $pageNumber") }
            })
        // The scroll handling is attached and the counters reset before the adapter is set.
        helper.setPaginationRecycler()
        helper.resetValues()
        val adapter = VoiceCategoryAdapter(list) { _, _, _ -> }
        layout.recyclerView.adapter = adapter
        await { layout.recyclerView.findViewHolderForAdapterPosition(0) }
        fun scrollToEnd() {
            // Backing up a little first means the long scroll always moves, so end-of-list
            // handling fires even when the grid already sits at the end.
            layout.recyclerView.scrollBy(0, -200)
            layout.recyclerView.scrollBy(0, 100_000)
            // Returns after a single looper idle, letting posted scroll work run.
            await { Unit }
        }
        // null stands for a failed page: the loader hides and the list stays as it was.
        fun answer(items: List<VoiceData>?) { // as the category page does when a page answers
            layout.loader.visibility = View.GONE
            items?.let { list.addAll(it); adapter.notifyDataSetChanged() }
            await { Unit }
        }

        scrollToEnd()
        // The first time the end is reached, page 2 is asked for and the loader shows.
        assertEquals(listOf("new 2"), asked)
        assertEquals(View.VISIBLE, layout.loader.visibility)
        answer(null) // page 2 failed
        scrollToEnd()
        // After a failed page, reaching the end shows the error view instead of asking again.
        assertEquals(View.VISIBLE, layout.layoutErrorView.root.visibility)
        layout.layoutErrorView.btnRetry.performClick()
        // Retry asks for the same page, 2, and hides the error view.
        assertEquals(listOf("new 2", "retry 2"), asked)
        assertEquals(View.GONE, layout.layoutErrorView.root.visibility)
        answer(voices(1))
        scrollToEnd()
        assertEquals(listOf("new 2", "retry 2", "new 3"), asked)
        answer(emptyList()) // page 3 is empty: the list has ended
        scrollToEnd()
        // After an empty page, scrolling to the end asks for nothing more.
        assertEquals(3, asked.size)
        assertEquals(View.GONE, layout.layoutErrorView.root.visibility)
    }
}
