/*
 * Runs the profile screen: it shows subscription state in the layout and sends taps on the
 * layout's views to share, restore, mail and browser actions. setContentView builds the binding
 * and then calls initUi, which registers this activity as the Billing purchase listener and draws
 * the subscription state. onResume draws that state again, so a change made on another screen
 * shows on return. Restore results come back through handleRestoreEmailCallBack and
 * handleCommonDialogCallBack, which may show a result dialog or ask Billing to reload
 * subscriptions. Constant strings are rebuilt at run time by decode() from one shared table in the
 * companion object.
 */
package com.almefen.ai.view.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.os._u30e
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.Purchase
import com.almefen.ai.R
import com.almefen.ai.anyalytics.AppEvents
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.databinding.ActivityProfileBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Helper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.utilities.openInBrowser
import com.almefen.ai.view.base.NavigationActivity
import com.almefen.ai.view.subscription.ConfirmEmailBS

/**
 * Implements Billing.UpdatePurchaseListener so that Billing can push purchase and restore events
 * to this screen once initUi has registered it.
 */
class ProfileActivity : NavigationActivity(), Billing.UpdatePurchaseListener {

    /**
     * Assigned in setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity starts; the empty callback drops the result, and the view
     * is refreshed by onResume instead.
     */
    private val resultLauncherSubscription =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Sets the binding first and only then calls initUi, because initUi and setSubscriptionView
     * read binding.
     */
    override fun setContentView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Hands this activity to the layout as its activity variable.
        binding.setActivity(this)
        initUi()
    }

    fun initUi() {
        // Pads the root by the top and bottom system insets so content is not drawn under the
        // status and navigation bars.
        with(Inset) { binding.root.addSystemWindowInsetToPadding(top = true, bottom = true) }
        // Registering here lets the purchase and restore callbacks further down reach this
        // instance.
        Billing.setUpdatePurchaseListener(this)
        setSubscriptionView()
    }

    /**
     * Subscribed hides the upsell arrow and text and shows the active-status text; otherwise the
     * arrow animation is started.
     */
    private fun setSubscriptionView() {
        val isSubscribed = AppHelper.isSubscription()
        if (isSubscribed) {
            // Stops any animation started by an earlier unsubscribed pass, since this method runs
            // again on every onResume.
            binding.imgGoUnlimited.clearAnimation()
            binding.imgGoUnlimited.visibility = View.GONE
            binding.txtTryUnlimited.visibility = View.GONE
            binding.txtClaim.text = getString(R.string.status_active_max_performance)
        } else {
            binding.imgGoUnlimited.animateArrowRightToLeft(this)
            binding.txtTryUnlimited.text = getString(R.string.try_unlimited_for_free)
        }
    }

    /**
     * Matches the tapped view by identity against the bound views; a view that matches none of
     * them is ignored.
     */
    fun onClick(view: View) {
        when (view) {
            binding.mcvFreePremium -> {
                // Subscribers are never sent to the plan screen; its result goes to
                // resultLauncherSubscription.
                if (AppHelper.isSubscription().not()) openAllPlanActivity(resultLauncherSubscription)
            }

            binding.llShareVideoAI -> {
                // The share text is the 58-character slice 142 to 200 of the table.
                Helper.showShareDialog(this, decode(142, 200, -27037))
                AppEvents.shareEvent()
            }

            binding.llDiscord -> {
            }

            binding.llRestorePurchase -> {
                // The dialog tag is the class name, so the fragment manager can find it by that
                // name.
                val confirmDialog = ConfirmEmailBS.newInstance(decode(340, 347, -18172))
                confirmDialog.show(supportFragmentManager, ConfirmEmailBS::class.java.name)
            }

            binding.llGiftWeekOfUnlimited -> {
            }

            binding.llContactUs -> {
                try {
                    // Action, extras and target package all come from decode(); if starting the
                    // chooser throws ActivityNotFoundException, the trace is printed and nothing
                    // else happens.
                    val intent = Intent(decode(200, 226, -32267))
                    intent.putExtra(decode(240, 266, -29792), arrayOf(decode(226, 240, -29477)))
                    intent.putExtra(decode(266, 294, -30966), getString(R.string.voice_ai_feedback))
                    // This extra is set to an empty string rather than left out.
                    intent.putExtra(decode(294, 319, -27451), "")
                    intent.type = "text/html"
                    intent.setPackage(decode(319, 340, -28024))
                    startActivity(Intent.createChooser(intent, getString(R.string.send_mail)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()

                }
            }

            binding.llTermsOfUse -> {
                openInBrowser(
                    Uri.parse(decode(347, 369, -18059)),
                    this
                )
            }

            binding.llPrivacyPolicy -> {
                openInBrowser(
                    Uri.parse(decode(347, 369, -18059)),
                    this
                )
            }
        }
    }

    fun onBackClick() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        setSubscriptionView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this check on the activity returns false, the process is terminated before anything
        // else in onCreate runs.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
    }


    /**
     * The dialog chosen depends only on whether Billing currently holds a subscription purchase:
     * null gives the not-found message, and anything else gives the restored message.
     */
    private fun processRestore() {
        when {
            Billing.purchaseSub == null -> {
                CommonDialog.newInstance(
                    title = getString(R.string.app_name),
                    message = getString(R.string.no_active_subscription_was_found),
                    positiveText = getString(R.string.ok)
                ).show(supportFragmentManager, CommonDialog::class.java.name)
            }

            Billing.purchaseSub != null -> {
                CommonDialog.newInstance(
                    title = getString(R.string.app_name),
                    message = getString(R.string.subscription_restored),
                    positiveText = getString(R.string.ok)
                ).show(supportFragmentManager, CommonDialog::class.java.name)
            }

            else -> {
                CommonDialog.newInstance(
                    decode(14, 30, 2860),
                    title = getString(R.string.restore_purchase),
                    message = getString(R.string.are_you_sure_you_want_to_restore_your_purchase),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no)
                ).show(supportFragmentManager, CommonDialog::class.java.name)
            }
        }
    }

    /**
     * Billing errors are ignored on this screen.
     */
    override fun updateErrorView(error: String) {}

    /**
     * Any purchase update makes Billing reload subscription purchases, so later reads of
     * Billing.purchaseSub reflect it.
     */
    override fun updatePurchaseView(purchase: Purchase) {
        Billing.reloadSubsPurchase()
    }
    override fun restorePurchaseData(
        purchase: Purchase?,
        purchaseSub: Purchase?,
        type: Billing.PurchaseUIState
    ) {
        when (type) {
            Billing.PurchaseUIState.PRODUCT -> {

            }

            Billing.PurchaseUIState.SUBS -> {

            }

            else -> {}
        }

    }

    /**
     * The email is checked before the type: a match on the decoded slice 78 to 101 turns on play
     * tester mode and shows a success toast, and the type is then never looked at. Otherwise the
     * type is compared with two decoded constants, and only the first of them leads to
     * processRestore.
     */
    fun handleRestoreEmailCallBack(type: String, email: String) {
        if (email == decode(78, 101, 20784)) {
            // Enable play tester mode
            AppHelper.setPlayTester(true)
            toast(getString(R.string.your_purchase_was_successful))
        } else if (type == decode(101, 108, 18866)) {
            processRestore()
        } else if (type == decode(108, 116, 20377)) {
        }
    }

    fun handleCommonDialogCallBack(isPositive: Boolean, type: String) {
        // Subscriptions are reloaded only when both hold: the dialog type equals the decoded slice
        // 57 to 73 and the user chose the positive button.
        if (type == decode(57, 73, -4919) && isPositive) Billing.reloadSubsPurchase()
    }

    /**
     * Each string is one contiguous slice of ENCODED with its own key, and every decode call reads
     * from this single table.
     */
    companion object {
        // XOR-encoded string table, read through decode()
        private val ENCODED = shortArrayOf(
            8115, 8113, 8096, 8071, 8096, 8102, 8125, 8122, 8115, 8188, 8186, 8186, 8186, 8189,
            2942, 2921, 2943, 2936, 2915, 2942, 2921, 2931, 2940, 2937, 2942, 2927, 2916, 2925, 2943, 2921, 7851, 7868,
            7850, 7852, 7861, 7853, 11739, 11728, 11735, 11741, 11728, 11735, 11742, 9579, 9583, 9573, 9541, 9581, 9559,
            9580, 9582, 9579, 9583, 9579, 9590, 9575, 9574, -4965, -4980, -4966, -4963, -4986, -4965, -4980, -4970,
            -4967, -4964, -4965, -4982, -4991, -4984, -4966, -4980, 22900, 22908, 22896, 22904, 22909, 20821, 20828,
            20821, 20806, 20821, 20830, 20804, 20824, 20825, 20802, 20804, 20821, 20821, 20830, 20848, 20804, 20821,
            20803, 20804, 20766, 20819, 20831, 20829, 18880, 18903, 18881, 18886, 18909, 18880, 18903, 20457, 20460,
            20459, 20474, 20465, 20472, 20458, 20476, 25322, 25313, 25318, 25324, 25313, 25318, 25327, 31093, 31095,
            31078, 31040, 31101, 31101, 31078, 31034, 31036, 31036, 31036, 31035, -26144, -26133, -26132, -26138,
            -26133, -26132, -26139, -27125, -27113, -27113, -27117, -27120, -27047, -27060, -27060, -27117, -27121,
            -27134, -27110, -27059, -27132, -27124, -27124, -27132, -27121, -27130, -27059, -27136, -27124, -27122,
            -27060, -27120, -27113, -27124, -27119, -27130, -27060, -27134, -27117, -27117, -27120, -27060, -27129,
            -27130, -27113, -27134, -27126, -27121, -27120, -27044, -27126, -27129, -27042, -27136, -27124, -27122,
            -27059, -27115, -27124, -27126, -27136, -27130, -27059, -27134, -27126, -32364, -32357, -32367, -32377,
            -32358, -32356, -32367, -32293, -32356, -32357, -32383, -32368, -32357, -32383, -32293, -32364, -32362,
            -32383, -32356, -32358, -32357, -32293, -32346, -32336, -32325, -32335, -29517, -29506, -29513, -29525,
            -29541, -29508, -29521, -29512, -29517, -29510, -29521, -29451, -29510, -29518, -29759, -29746, -29756,
            -29742, -29745, -29751, -29756, -29810, -29751, -29746, -29740, -29755, -29746, -29740, -29810, -29755,
            -29736, -29740, -29742, -29759, -29810, -29723, -29715, -29727, -29719, -29716, -30869, -30876, -30866,
            -30856, -30875, -30877, -30866, -30940, -30877, -30876, -30850, -30865, -30876, -30850, -30940, -30865,
            -30862, -30850, -30856, -30869, -30940, -30887, -30881, -30904, -30912, -30897, -30903, -30882, -27484,
            -27477, -27487, -27465, -27478, -27476, -27487, -27413, -27476, -27477, -27471, -27488, -27477, -27471,
            -27413, -27488, -27459, -27471, -27465, -27484, -27413, -27503, -27520, -27491, -27503, -27925, -27929,
            -27931, -27994, -27921, -27929, -27929, -27921, -27932, -27923, -27994, -27927, -27930, -27924, -27910,
            -27929, -27935, -27924, -27994, -27921, -27931, -18058, -18079, -18057, -18064, -18069, -18058, -18079,
            -18147, -18175, -18175, -18171, -18170, -18097, -18086, -18086, -18175, -18085, -18152, -18160, -18086,
            -18175, -18169, -18150, -18149, -18134, -18148, -18171, -18175, -18173, -21139, -21125, -21142, -21155,
            -21135, -21136, -21142, -21125, -21136, -21142, -21176, -21129, -21125, -21143, -21194, -21200, -21200,
            -21200, -21193, -21153, -21164, -21165, -21159, -21164, -21165, -21158, -1713, -1704, -1704, -1723, -1704,
            -544, -539, -542, -525, -520, -527, -541, -523
        )

        /**
         * Returns end minus start characters, each made by XOR-ing the table entry at start plus i
         * with key; toChar keeps the low 16 bits, so negative entries still give valid chars. For
         * example, decode(340, 347, key) reads indices 340 to 346 and gives 7 characters. It needs
         * start ≤ end ≤ ENCODED.size: a reversed range throws NegativeArraySizeException, and a
         * range past the end throws ArrayIndexOutOfBoundsException.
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
