/*
 * Shows the startup screen: it binds the layout, pads the root for system insets, builds a
 * two-part terms line whose second part opens a link in the browser, and animates the continue
 * arrow. The continue and close handlers both open the same free trial screen. Text pieces used in
 * the terms line and the link are rebuilt at runtime by decode from the companion's short table.
 */
package com.almefen.ai.view.startup

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityStartupBinding
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.SpanUtils
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.utilities.openInBrowser
import com.almefen.ai.view.base.NavigationActivity

class StartupActivity : NavigationActivity() {

    private lateinit var binding: ActivityStartupBinding

    override fun setContentView() {
        // binding must be assigned here before initUi runs, because every later member reads it
        // and an unassigned lateinit would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup)
        binding.run {
            // Gives the layout's binding variable this activity.
            setActivity(this@StartupActivity)
            initUi()
        }
    }

    fun initUi() {

        binding.run {
            with(Inset) {
                // Only the right and bottom padding take the system window insets.
                root.addSystemWindowInsetToPadding(right = true, bottom = true)
            }
            // Each color, typeface and click setter styles the segment appended just before it.
            // The first segment is white in the regular font, and the second is white, clickable
            // and in the medium font. The !! on getFont throws if the font resource cannot be
            // loaded.
            SpanUtils.with(txtTermsCondition)
                .append(getString(R.string.by_continuing_i_agree_with) + decode(41, 42, 31409))
                .setForegroundColor(ContextCompat.getColor(this@StartupActivity, R.color.white))
                .setTypeface(ResourcesCompat.getFont(this@StartupActivity, R.font.regular)!!)
                .append(getString(R.string.terms_and_privacy_policy))
                .setForegroundColor(ContextCompat.getColor(this@StartupActivity, R.color.white))
                .setClickSpan(ContextCompat.getColor(this@StartupActivity, R.color.white), true
                ) {
                    // decode(0, 22, ...) yields a 22-character string that is parsed into the link
                    // opened on tap.
                    val uri = Uri.parse(decode(0, 22, -23648))
                    openInBrowser(uri, this@StartupActivity)
                }
                .setTypeface(ResourcesCompat.getFont(this@StartupActivity, R.font.medium)!!)
                .create()

            ivContinue.animateArrowRightToLeft(this@StartupActivity)
        }
    }

    fun onContinuePress() {
        openFreeTrialActivity()
    }

    /**
     * Closing leads to the same screen as continuing.
     */
    fun onClosePress() {
        openFreeTrialActivity()
    }

    companion object {
        // Encoded string data; each string is a slice XOR-ed with its own key
        private val ENCODED = shortArrayOf(
            -23608, -23596, -23596, -23600, -23597, -23654, -23665, -23665, -23596, -23666, -23603,
            -23611, -23665, -23596, -23598, -23601, -23602, -23553, -23607, -23600, -23596, -23594, 28113, 28122, 28125,
            28119, 28122, 28125, 28116, 29028, 29030, 29047, 29009, 29036, 29036, 29047, 28971, 28973, 28973, 28973,
            28970, 31377, 18856, 18871, 18818, 18862, 18863, 18869, 18856, 18863, 18868, 18852, -26206, -26199, -26194,
            -26204, -26199, -26194, -26201
        )

        /**
         * Builds end minus start characters by XOR-ing each short in ENCODED, from start up to but
         * not including end, with key and keeping the low 16 bits as a char. For example,
         * decode(41, 42, ...) gives one character. A start past end makes a negative array size
         * and throws.
         */
        private fun decode(start: Int, end: Int, key: Int): String {
            val chars = CharArray(end - start)
            for (i in 0 until end - start) {
                chars[i] = (ENCODED[start + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
