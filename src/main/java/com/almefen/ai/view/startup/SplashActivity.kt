package com.almefen.ai.view.startup

import androidx.databinding.DataBindingUtil
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivitySplashBinding
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.view.base.NavigationActivity

/**
 * The launcher: counts this launch, then opens Home for a subscriber and Startup for anyone else.
 */
class SplashActivity : NavigationActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        AppHelper.setAppLaunchCount(AppHelper.getAppLaunchCount() + 1)
        if (AppHelper.isSubscription()) openHomeActivity() else openStartupActivity()
    }
}
