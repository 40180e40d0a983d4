/*
 * Runs a four-page onboarding pager whose pages come from WalkThroughViewModel, with a Continue
 * control that steps forward and a toolbar back control that steps backward. setContentView
 * inflates the layout through data binding and then calls initUi, which applies window insets,
 * animates the arrow and builds the pager, so binding must exist before initUi runs.
 */
package com.almefen.ai.view.landing

import android.os.Bundle
import android.support.v4.os._u30e
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almefen.ai.R
import com.almefen.ai.common.PageStateAdapter
import com.almefen.ai.databinding.ActivityWalkThroughBinding
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.view.base.NavigationActivity
import kotlin.system.exitProcess

class WalkThroughActivity : NavigationActivity() {

    /**
     * viewModels() keeps this view model across configuration changes such as rotation, so the
     * fragment list is built once per activity scope.
     */
    private val viewModel: WalkThroughViewModel by viewModels()
    private lateinit var binding: ActivityWalkThroughBinding

    override fun setContentView() {
        fullScreenActivity()
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_walk_through)
        // Passes this activity to the layout's binding variable, the object its expressions can
        // call into.
        binding.activity = this
        initUi()
    }

    fun initUi() {
        with(Inset) {
            // Pads the root by the top and bottom system window insets so content clears the
            // status and navigation bars.
            binding.root.addSystemWindowInsetToPadding(top = true, bottom = true)
        }
        binding.imgContinue.animateArrowRightToLeft(context = this)
        setupViewpager()
    }

    private fun setupViewpager() {
        viewModel.pagerAdapter = PageStateAdapter(fragmentActivity = this, viewModel.fragmentList)
        binding.viewPager.adapter = viewModel.pagerAdapter
        // Keeps one page created on each side of the visible one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isUserInputEnabled = true
        // The empty configure lambda sets no text or icon, so the tabs only mark how many pages
        // there are and which one is selected.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _: TabLayout.Tab, _: Int -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 hides the back control and any later page shows it, so the toolbar
                // matches what onBackClick can do.
                val isBackAvailable = position != 0
                binding.incToolbar.setIsBackAvailable(isBackAvailable)
            }
        })
    }

    fun onContinueClick() {
        // The 3 is the last index of the four pages: on index 2, Continue moves to 3, and on index
        // 3 it opens the unlimited plan screen instead.
        if (binding.viewPager.currentItem < 3)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        else openUnlimitedPlanActivity()
    }

    fun onBackClick() {
        // On the first page this does nothing, so the index never goes below 0.
        if (binding.viewPager.currentItem > 0)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminate the app when the external check fails
        if (!_u30e.`_̍`(this)) {
            exitProcess(0)
            finish()
        }
    }
}
