/*
 * Shows the paid-plan screen with the weekly price and terms links, and sends both the purchase
 * button and the restore button through a ConfirmEmailBS sheet tagged "purchase" or "restore". The
 * sheet answers through handleRestoreEmailCallBack, which either starts the weekly-plan purchase
 * through Billing or shows a result dialog based on Billing.purchaseSub. The activity registers
 * itself as Billing's purchase listener in initUi. A finished purchase reloads the subscription
 * state, and a restore callback in the SUBS state opens the home screen. Answers from CommonDialog
 * come back through handleCommonDialogCallBack.
 */
package com.almefen.ai.view.subscription

import android.net.Uri
import android.os.Bundle
import android.support.v4.os._u30e
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.Purchase
import com.almefen.ai.R
import com.almefen.ai.anyalytics.AppEvents
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.databinding.ActivityFreeTrialBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.SpanUtils
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.utilities.openInBrowser
import com.almefen.ai.view.base.NavigationActivity

class FreeTrialActivity : NavigationActivity(), Billing.UpdatePurchaseListener {

    private val viewModel: FreeTrialViewModel by viewModels()
    private lateinit var binding: ActivityFreeTrialBinding

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_trial)
        // Exposes this activity to the layout's data-binding expressions, so initUi must run after
        // the binding exists.
        binding.activity = this
        initUi()
    }

    fun initUi() {
        with(Inset) { binding.root.addSystemWindowInsetToPadding(false, true, false, true) }
        AppEvents.tutorialCompletionEvent()
        // Registering before any purchase can start ensures Billing's callbacks reach this
        // activity.
        Billing.setUpdatePurchaseListener(this)
        setPrivacyPolicyText()
        openRateDialog()
        // The price string from Billing gets the week label appended, so "$4.99" becomes "$4.99/"
        // followed by the localized week text.
        binding.txtPriceTagLine.text = Billing.getWeekPrice() + "/" + getString(R.string._week)
        binding.btnTryItFree.text = getString(R.string.continue_)
        binding.ivContinue.animateArrowRightToLeft(this)
    }

    fun onTryItFreePress() {
        // The "purchase" tag is passed back as the type argument of handleRestoreEmailCallBack.
        val confirmEmailBS =
            ConfirmEmailBS.newInstance("purchase")
        confirmEmailBS.show(supportFragmentManager, ConfirmEmailBS::class.java.name)
    }

    private fun setPrivacyPolicyText() {
        // The non-null assertion throws when the font resource cannot be loaded.
        val font = ResourcesCompat.getFont(this, R.font.regular)!!
        // Each append starts a new segment, and the following setters style only that segment.
        // Both clickable segments open the same URI.
        SpanUtils.with(binding.tvTermsAndPrivacy).append(getString(R.string.terms_of_service))
            .setForegroundColor(ContextCompat.getColor(this, R.color.textColorWhite))
            .setClickSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                true
            ) { openInBrowser(Uri.parse("https://links.example/policy"), this) }
            .setTypeface(font).append(" " + getString(R.string.and) + " ")
            .setForegroundColor(ContextCompat.getColor(this, R.color.textColorWhite))
            .setTypeface(font).append(getString(R.string.privacy_policy))
            .setForegroundColor(ContextCompat.getColor(this, R.color.textColorWhite))
            .setClickSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                true
            ) {
                openInBrowser(
                    Uri.parse("https://links.example/policy"),
                    this
                )
            }.setTypeface(font).create()
    }

    fun onRestorePress() {
        val confirmEmailBS =
            ConfirmEmailBS.newInstance("restore")
        confirmEmailBS.show(supportFragmentManager, ConfirmEmailBS::class.java.name)
    }

    fun onClosePress() {
        openHomeActivity()
    }

    private fun processRestore() {
        // Picks the message only from whether Billing currently holds a subscription purchase,
        // with no new query made here.
        if (Billing.purchaseSub == null) {
            val dialog = CommonDialog.newInstance(
                "",
                getString(R.string.app_name),
                getString(R.string.no_active_subscription_was_found),
                getString(R.string.ok)
            )
            dialog.show(supportFragmentManager, CommonDialog::class.java.name)
        } else if (Billing.purchaseSub != null) {
            val dialog = CommonDialog.newInstance(
                "",
                getString(R.string.app_name),
                getString(R.string.subscription_restored),
                getString(R.string.ok)
            )
            dialog.show(supportFragmentManager, CommonDialog::class.java.name)
        } else {
            val dialog = CommonDialog.newInstance(
                "RESTORE_PURCHASE",
                getString(R.string.restore_purchase),
                getString(R.string.are_you_sure_you_want_to_restore_your_purchase),
                getString(R.string.yes),
                getString(R.string.no)
            )
            dialog.show(supportFragmentManager, CommonDialog::class.java.name)
        }
    }

    /**
     * Reloads the subscription state instead of navigating. Within this class, the home screen
     * opens on a subscription result only from restorePurchaseData.
     */
    override fun updatePurchaseView(purchase: Purchase) {
        Billing.reloadSubsPurchase()
    }

    /**
     * Billing errors leave the screen unchanged.
     */
    override fun updateErrorView(error: String) {
    }

    override fun restorePurchaseData(
        purchase: Purchase?,
        purchaseSub: Purchase?,
        type: Billing.PurchaseUIState
    ) {
        // Any other PurchaseUIState keeps the user on this screen.
        if (type == Billing.PurchaseUIState.SUBS) {
            openHomeActivity()
        }
    }

    /**
     * The type argument is the tag given to ConfirmEmailBS.newInstance. The email comparison is
     * exact and case-sensitive, and an unknown type does nothing.
     */
    fun handleRestoreEmailCallBack(type: String, email: String) {
        // Tester address unlocks the app without a purchase
        if (email == "tester@qa.example") {
            AppHelper.setPlayTester(true)
            toast(getString(R.string.your_purchase_was_successful))
            openHomeActivity()
            return
        }
        if (type == "restore") {
            processRestore()
        } else if (type == "purchase") {
            // If the product list is null or has no entry with WEEK_PLAN_ID, no purchase starts
            // and no message is shown.
            val plan = Billing.mProductDetailsList
                ?.find { it.productId == Billing.WEEK_PLAN_ID }
            plan?.let { Billing.makePurchase(this, it) }
        }
    }


    fun handleCommonDialogCallBack(isPositive: Boolean, type: String) {
        // Only a positive answer to the dialog tagged "RESTORE_PURCHASE" triggers a reload. Other
        // dialogs and negative answers are ignored.
        if (type == "RESTORE_PURCHASE" && isPositive) {
            Billing.reloadSubsPurchase()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this check returns false, the process is terminated during creation.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish();
            return
        }
    }
}
