/*
 * Base activity that gathers the app's screen-to-screen navigation. Some helpers clear the whole
 * task and close this activity and the ones under it. Others close only this activity. The rest
 * stack the new screen on top. Voice screens receive their data as extras under the keys
 * "VOICE_DATA" and "VOICE_INPUT", so the receiving activities must read the same keys. Fragments
 * reach these helpers through BaseFragment.navigation.
 */
package com.almefen.ai.view.base

import android.content.Intent
import android.os.Bundle
import android.support.hardware

import androidx.activity.result.ActivityResultLauncher

import com.almefen.ai.model.VoiceData
import com.almefen.ai.view.history.HistoryActivity
import com.almefen.ai.view.home.HomeActivity
import com.almefen.ai.view.landing.WalkThroughActivity
import com.almefen.ai.view.profile.ProfileActivity
import com.almefen.ai.view.specialoffer.SpecialOfferActivity
import com.almefen.ai.view.startup.StartupActivity
import com.almefen.ai.view.subscription.AllPlanActivity
import com.almefen.ai.view.subscription.FreeTrialActivity
import com.almefen.ai.view.subscription.UnlimitedPlanActivity
import com.almefen.ai.view.voice_input.VoiceInputActivity
import com.almefen.ai.view.voice_play.VoicePlayActivity

abstract class NavigationActivity : BaseActivity() {

    fun openWalkThroughActivity() {
        val intent = Intent(this, WalkThroughActivity::class.java)
        // With finishAffinity, this clears the back stack, so pressing back on the walkthrough
        // does not return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
    }

    fun openHomeActivity(){
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
    }

    fun openVoiceInputActivity(selectedVoice: VoiceData?) {
        // Without a selected voice, no screen opens.
        if (selectedVoice == null) return
        val intent = Intent(this, VoiceInputActivity::class.java)
        intent.putExtra("VOICE_DATA", selectedVoice)
        startActivity(intent)
    }

    fun openVoicePlayActivity(selectedVoice: VoiceData?, voiceInput: String) {
        val intent = Intent(this, VoicePlayActivity::class.java)
        // This helper has no null check, so a null selection is sent as the extra.
        intent.putExtra("VOICE_DATA", selectedVoice)
        intent.putExtra("VOICE_INPUT", voiceInput)
        startActivity(intent)
    }

    fun openUnlimitedPlanActivity() {
        startActivity(Intent(this, UnlimitedPlanActivity::class.java))
    }

    fun openAllPlanActivity(resultLauncherSubscription: ActivityResultLauncher<Intent>) {
        // The result arrives in the callback the caller registered for this launcher, not here.
        resultLauncherSubscription.launch(Intent(this, AllPlanActivity::class.java))
    }

    fun openProfileActivity() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    fun openHistoryActivity() {
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    fun openSpecialOfferActivity() {
        startActivity(Intent(this, SpecialOfferActivity::class.java))
    }

    fun openFreeTrialActivity(){
        startActivity(Intent(this, FreeTrialActivity::class.java))
        // Finishing removes this activity, so back does not return to it.
        finish()
    }

    fun openStartupActivity(){
        startActivity(Intent(this, StartupActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate.
        hardware.onCreate(this)
        super.onCreate(savedInstanceState)
    }
}
