/*
 * Builds the ordered list of walkthrough fragments that back the onboarding pager and holds the
 * adapter the activity creates from it. The list is filled in the initializer, so it is ready
 * before the activity reads it. Each page takes its title from a string resource, loaded through
 * the application context in Controller.instance, and its detail text from a literal.
 */
package com.almefen.ai.view.landing

import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.common.PageStateAdapter
import com.almefen.ai.view.base.BaseFragment
import com.almefen.ai.view.base.BaseViewModel
import com.almefen.ai.view.fragment.WalkThroughFragment

class WalkThroughViewModel : BaseViewModel() {

    /**
     * Set by the activity's setupViewpager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: PageStateAdapter<BaseFragment>
    /**
     * Insertion order is page order: index 0 is the first page, and index 3 is the last, which
     * onContinueClick relies on.
     */
    var fragmentList: ArrayList<BaseFragment> = ArrayList()

    /**
     * Runs once per view model instance, so pages are not added again when the activity is
     * recreated.
     */
    init {
        initFragmentList()
    }

    private fun initFragmentList() {

        // Inside run, this is the loaded title string, passed as the fragment's title.
        Controller.instance.applicationContext.getString(R.string.welcome_to_voice_ai)
                .run {
                    fragmentList.add(
                            WalkThroughFragment(
                                    image = R.mipmap.ic_launcher,
                                    title = this,
                                    details = "Introduce the voice AI: Start by explaining what voice AI is and how it works. Provide an overview of the technology and its benefits."
                            )
                    )
                }

        Controller.instance.applicationContext.getString(R.string.demonstrate_the_capabilities)
                .run {
                    fragmentList.add(
                            WalkThroughFragment(
                                    image = R.mipmap.ic_launcher,
                                    title = this,
                                    details = "Show users what the voice AI can do. Use examples to demonstrate how it can be used to complete tasks, answer questions, and provide information."
                            )
                    )
                }

        Controller.instance.applicationContext.getString(R.string.teach_voice_commands)
                .run {
                    fragmentList.add(
                            WalkThroughFragment(
                                    image = R.mipmap.ic_launcher,
                                    title = this,
                                    details = "Provide a list of voice commands that users can use to interact with the voice AI. Explain how to use these commands effectively."
                            )
                    )
                }

        Controller.instance.applicationContext.getString(R.string.encourage_practice)
                .run {
                    fragmentList.add(
                            WalkThroughFragment(
                                    image = R.mipmap.ic_launcher,
                                    title = this,
                                    details = "Encourage users to practice using the voice AI regularly. This can help them become more comfortable with the technology and improve their interactions with it over time"
                            )
                    )
                }
    }
}
