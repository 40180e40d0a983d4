/*
 * Shows the subscription plan picker, keeps one plan selected, and starts a purchase or restore
 * through the shared Billing object. The activity registers itself with Billing as its purchase
 * listener, and Billing calls it back when a purchase changes or a restore finishes. Taps on the
 * continue and restore buttons open a ConfirmEmailBS sheet, which replies through
 * handleRestoreEmailCallBack with a type and an email. That reply leads either to processRestore's
 * dialogs or to Billing.makePurchase. Every fixed string comes from the companion's decode, which
 * picks a slice of ENCODED and XORs it with a key.
 */
package com.almefen.ai.view.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.os._u30e
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.almefen.ai.R
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.databinding.ActivityAllPlanBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.SpanUtils
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.utilities.openInBrowser
import com.almefen.ai.view.base.NavigationActivity

/**
 * Acts as Billing's UpdatePurchaseListener so that purchase and restore results land back on this
 * screen.
 */
class AllPlanActivity : NavigationActivity(), Billing.UpdatePurchaseListener {

    /**
     * The plan list, its selection flags and the adapter live in the view model, so they outlast a
     * configuration change while the binding is rebuilt.
     */
    private val viewModel: AllPlanViewModel by viewModels()
    private lateinit var binding: ActivityAllPlanBinding

    override fun setContentView() {
        // The layout binds to this activity so that its click handlers can reach the public
        // on...Press methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_plan)
        binding.activity = this
        initUi()
    }

    fun initUi() {
        with(Inset) {
            binding.root.addSystemWindowInsetToPadding(top = true, bottom = true)
        }
        // The listener is registered before any purchase can start, so the callbacks below can
        // receive the result.
        Billing.setUpdatePurchaseListener(this)
        setAdapter()
        setPrivacyPolicyText()
        // Until the user taps a plan, the tag line shows the monthly price followed by a single
        // decoded character, even if setAdapter has already preselected the user's current plan.
        binding.txtPriceTagLine.text =
            Billing.getMonthPrice()
                .plus(decode(183, 184, 28571)) + getString(R.string._month)

        binding.ivContinue.animateArrowRightToLeft(this)
    }

    fun onContinuePress() {
        // decode(194, 202, key) builds an 8-character type string for the sheet, which hands it
        // back to handleRestoreEmailCallBack along with the entered email.
        ConfirmEmailBS.newInstance(decode(194, 202, 10464)).apply {
            show(supportFragmentManager, ConfirmEmailBS::class.java.name)
        }
    }

    fun onRestorePress() {
        // Opens the same email sheet as onContinuePress, but with a different 7-character type
        // string.
        ConfirmEmailBS.newInstance(decode(202, 209, -12088)).apply {
            show(supportFragmentManager, ConfirmEmailBS::class.java.name)
        }
    }

    fun onClosePress() {

        finish()
    }

    fun onTermsAndPrivacyPolicyPress() {
        openInBrowser(Uri.parse(decode(209, 231, 4989)), this)
    }

    //region perform work

    private fun setPrivacyPolicyText() {
        // The !! throws if the bundled regular font can't be loaded.
        val font = ResourcesCompat.getFont(this, R.font.regular)!!
        // Builds one spannable with three parts: a clickable terms link, a connecting word with a
        // decoded one-character string on each side, and a clickable privacy link. Each part gets
        // its own colour and typeface, because SpanUtils applies these settings to the most
        // recently appended text.
        SpanUtils.with(binding.tvTermsAndPrivacy)
            .append(getString(R.string.terms_of_service))

            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorWhite
                )
            )
            .setClickSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                true
            ) { openInBrowser(Uri.parse(decode(61, 83, -14240)), this) }
            .setTypeface(font)
            .append(decode(60, 61, 14936) + getString(R.string.and) + decode(60, 61, 14936))
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorWhite
                )
            )
            .setTypeface(font)
            .append(getString(R.string.privacy_policy))
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorWhite
                )
            )
            .setClickSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                true
            ) { openInBrowser(Uri.parse(decode(83, 105, -11835)), this) }
            .setTypeface(font)
            .create()
    }

    private fun setAdapter() {
        // The click callback gets the tapped index, that row's data and its view, and uses the
        // index to keep exactly one plan selected.
        viewModel.allPlanAdapter = AllPlanAdapter(viewModel.allPlanList) { i, planPriceData, view ->
            for (index in viewModel.allPlanList.indices) {
                // For example, tapping index 1 in a three-plan list leaves the flags as false,
                // true, false.
                viewModel.allPlanList[index].isSelected = index == i
            }
            viewModel.allPlanAdapter?.notifyDataSetChanged()

            // The tag line is rebuilt from the price of the plan that was picked. A plan id that
            // matches none of the three Billing ids leaves the text and the button unchanged.
            when (planPriceData.planGoogleId) {
                Billing.YEAR_PLAN_ID -> {
                    binding.txtPriceTagLine.visibility = View.VISIBLE
                    binding.txtPriceTagLine.text =
                        getString(
                            R.string.slash_ph,
                            Billing.getYearPrice(),
                            getString(R.string._year)
                        )
                    binding.btnContinue.text = getString(R.string.continue_)
                }

                Billing.MONTH_PLAN_ID -> {
                    binding.txtPriceTagLine.visibility = View.VISIBLE
                    binding.txtPriceTagLine.text =
                        getString(
                            R.string.slash_ph,
                            Billing.getMonthPrice(),
                            getString(R.string._month)
                        )
                    binding.btnContinue.text = getString(R.string.continue_)
                }

                Billing.WEEK_PLAN_ID -> {
                    binding.txtPriceTagLine.visibility = View.VISIBLE
                    binding.txtPriceTagLine.text =
                        getString(
                            R.string.slash_ph,
                            Billing.getWeekPrice(),
                            getString(R.string._week)
                        )
                    binding.btnContinue.text = getString(R.string.continue_)
                }
            }
        }
        binding.rvPlan.layoutManager = LinearLayoutManager(this)
        binding.rvPlan.adapter = viewModel.allPlanAdapter

        // Preselects the plan the user already owns by matching the first product id of the active
        // subscription. If there is no subscription, or it has no products, the selection stays as
        // the list built it.
        Billing.purchaseSub?.let { purchaseSub ->
            if (purchaseSub.products.isNotEmpty()) {
                viewModel.allPlanList.forEach {
                    it.isSelected = it.planGoogleId == purchaseSub.products.first()
                }
                viewModel.allPlanAdapter?.notifyDataSetChanged()
            }

        }
    }

    private fun processRestore() {

        // Reads the cached subscription once. Billing must have loaded it already, because this
        // method doesn't query the store.
        val purchaseSub = Billing.purchaseSub

        // With no cached subscription the user sees a "not found" notice; otherwise the user sees
        // a "restored" notice.
        if (purchaseSub == null) {
            CommonDialog.newInstance(
                message = getString(R.string.no_active_subscription_was_found),
                title = getString(R.string.app_name), positiveText = getString(R.string.ok)
            ).apply {
                show(
                    supportFragmentManager,
                    CommonDialog::class.java.name
                )
            }
        } else if (Billing.purchaseSub != null) {
            CommonDialog.newInstance(
                message = getString(R.string.subscription_restored),
                title = getString(R.string.app_name), positiveText = getString(R.string.ok)
            ).apply {
                show(
                    supportFragmentManager,
                    CommonDialog::class.java.name
                )
            }
        } else {
            CommonDialog.newInstance(
                decode(14, 30, 1535),
                getString(R.string.restore_purchase),
                getString(R.string.are_you_sure_you_want_to_restore_your_purchase),
                getString(R.string.yes),
                getString(R.string.no)
            ).apply {
                show(
                    supportFragmentManager,
                    CommonDialog::class.java.name
                )
            }
        }
    }

    //endregion


    //region overridden callbacks

    override fun updatePurchaseView(purchase: Purchase) {
        // Refreshes Billing's view of the subscription after any purchase update.
        Billing.reloadSubsPurchase()
    }

    override fun updateErrorView(error: String) {}

    override fun restorePurchaseData(
        purchase: Purchase?,
        purchaseSub: Purchase?,
        type: Billing.PurchaseUIState
    ) {
        // Only a SUBS result closes the screen, and RESULT_OK tells the launching screen that a
        // subscription is active. Other states are ignored.
        when (type) {
            Billing.PurchaseUIState.SUBS -> {
               setResult(Activity.RESULT_OK,Intent())
                finish()
            }

            else -> {}
        }

    }
    //endregion

    //region interfaces

    fun handleRestoreEmailCallBack(type: String, email: String) {
        // An email equal to one fixed decoded value skips billing entirely. It marks the app as a
        // Play tester, shows the success toast and returns RESULT_OK.
        if (email == decode(126, 149, 20384)) {
            AppHelper.setPlayTester(true)
            toast(getString(R.string.your_purchase_was_successful))
            setResult(Activity.RESULT_OK,Intent())
            finish()
        } else if (type == decode(149, 156, 17838)) {
            processRestore()
        } else if (type == decode(156, 164, 19413)) {
            // If no plan is selected, nothing happens.
            val i = viewModel.allPlanList.firstOrNull { it.isSelected }
            if (i != null) {

                // The purchase goes ahead only when Billing's product details have loaded and
                // contain the selected plan's id. If they don't, the tap does nothing.
                Billing.mProductDetailsList?.find { it.productId == i.planGoogleId }?.let {
                    Billing.makePurchase(this, it)
                }

            }
        }

    }

    fun handleCommonDialogCallBack(isPositive: Boolean, type: String) {
        // Only a positive answer on a dialog whose type matches the 16-character decoded constant
        // reloads the subscription. Every other dialog result is ignored.
        if (type==decode(105, 121, -391) && isPositive){
            Billing.reloadSubsPurchase()
        }
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs right after super.onCreate. When it returns false, the process is
        // terminated before the screen does anything else.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    companion object {
        /**
         * A flat table of XOR-masked UTF-16 code units. Each decode call reads its own half-open
         * range of the table with its own key, so ranges may sit next to each other and still use
         * different keys.
         */
        private val ENCODED = shortArrayOf(
            6376, 6378, 6395, 6364, 6395, 6397, 6374, 6369, 6376, 6311, 6305, 6305, 6305, 6310,
            1453, 1466, 1452, 1451, 1456, 1453, 1466, 1440, 1455, 1450, 1453, 1468, 1463, 1470, 1452, 1466, 16225,
            16234, 16237, 16231, 16234, 16237, 16228, 12946, 12944, 12929, 12965, 12935, 12954, 12945, 12928, 12950,
            12929, 12934, 13021, 13019, 13019, 13019, 13020, 8954, 8945, 8950, 8956, 8945, 8950, 8959, 14968, -14328,
            -14316, -14316, -14320, -14317, -14246, -14257, -14257, -14316, -14258, -14323, -14331, -14257, -14316,
            -14318, -14321, -14322, -14273, -14327, -14320, -14316, -14314, -11859, -11855, -11855, -11851, -11850,
            -11777, -11798, -11798, -11855, -11797, -11864, -11872, -11798, -11855, -11849, -11862, -11861, -11878,
            -11860, -11851, -11855, -11853, -469, -452, -470, -467, -458, -469, -452, -474, -471, -468, -469, -454,
            -463, -456, -470, -452, 16777, 16769, 16781, 16773, 16768, 20421, 20428, 20421, 20438, 20421, 20430, 20436,
            20424, 20425, 20434, 20436, 20421, 20421, 20430, 20448, 20436, 20421, 20435, 20436, 20366, 20419, 20431,
            20429, 17884, 17867, 17885, 17882, 17857, 17884, 17867, 19365, 19360, 19367, 19382, 19389, 19380, 19366,
            19376, 26681, 26674, 26677, 26687, 26674, 26677, 26684, 29305, 29307, 29290, 29260, 29297, 29297, 29290,
            29238, 29232, 29232, 29232, 29239, 28596, 26828, 26835, 26854, 26826, 26827, 26833, 26828, 26827, 26832,
            26816, 10384, 10389, 10386, 10371, 10376, 10369, 10387, 10373, -12102, -12115, -12101, -12100, -12121,
            -12102, -12115, 4885, 4873, 4873, 4877, 4878, 4935, 4946, 4946, 4873, 4947, 4880, 4888, 4946, 4873, 4879,
            4882, 4883, 4898, 4884, 4877, 4873, 4875, -19928, -19906, -19921, -19944, -19916, -19915, -19921, -19906,
            -19915, -19921, -19955, -19918, -19906, -19924, -19853, -19851, -19851, -19851, -19854, -25217, -25228,
            -25229, -25223, -25228, -25229, -25222, -4469, -4452, -4452, -4479, -4452, -4814, -4809, -4816, -4831,
            -4822, -4829, -4815, -4825
        )

        // Decodes the XOR-masked characters ENCODED[start until end] with the given key.
        private fun decode(start: Int, end: Int, key: Int): String {
            // The result's length is end minus start. For example, decode(60, 61, key) returns a
            // single character, and an equal start and end return an empty string.
            val chars = CharArray(end - start)
            for (index in 0 until end - start) {
                // The short is widened to an Int with its sign extended, so negative entries and
                // negative keys give large values. Masking with 0xFFFF keeps only the low 16 bits,
                // which is a valid Char code.
                chars[index] = Char((ENCODED[start + index].toInt() xor key) and 0xFFFF)
            }
            return String(chars)
        }
    }
}
