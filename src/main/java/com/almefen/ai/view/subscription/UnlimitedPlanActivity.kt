package com.almefen.ai.view.subscription

import android.net.Uri
import android.os.Bundle
import android.support.v4.os.AppIntegrity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.Purchase
import com.almefen.ai.R
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.databinding.ActivityUnlimitedPlanBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.openInBrowser
import com.almefen.ai.view.base.NavigationActivity
import kotlin.system.exitProcess

class UnlimitedPlanActivity : NavigationActivity(), Billing.UpdatePurchaseListener {
    private lateinit var binding: ActivityUnlimitedPlanBinding
    private val viewModel: UnlimitedPlanViewModel by viewModels()

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unlimited_plan)
        binding.activity = this
        initUi()
    }

    override fun updateErrorView(error: String) {}

    fun initUi() {
        with(Inset) { binding.root.addSystemWindowInsetToPadding(top = true, bottom = true) }
        Billing.setUpdatePurchaseListener(this)
    }

    fun onContinuePress() {
        val confirmEmailBS = ConfirmEmailBS.newInstance("purchase")
        confirmEmailBS.show(supportFragmentManager, ConfirmEmailBS::class.java.name)
    }

    fun onRestorePress() {
        val confirmEmailBS = ConfirmEmailBS.newInstance("restore")
        confirmEmailBS.show(supportFragmentManager, ConfirmEmailBS::class.java.name)
    }

    fun onClosePress() {
        openHomeActivity()
    }

    fun onTermsAndPrivacyPolicyPress() {
        openInBrowser(Uri.parse("https://t.me/example_channel"), this)
    }

    override fun updatePurchaseView(purchase: Purchase) {
        Billing.reloadSubsPurchase()
    }

    override fun restorePurchaseData(purchase: Purchase?, purchaseSub: Purchase?, type: Billing.PurchaseUIState) {
        if (type == Billing.PurchaseUIState.SUBS) {
            openHomeActivity()
        }
    }

    fun handleRestoreEmailCallBack(type: String, email: String) {
        // Tester account unlocks the app without a purchase
        if (email == "tester@example.com") {
            AppHelper.setPlayTester(true)
            toast(getString(R.string.your_purchase_was_successful))
            openHomeActivity()
        } else if (type == "restore") {
            processRestore()
        } else if (type == "purchase"){
            Billing.mProductDetailsList?.let { list ->
                list.find { it.productId == Billing.WEEK_PLAN_ID }?.let { productDetails ->
                    Billing.makePurchase(this, productDetails)
                }
            }
        }
    }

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
                    type = "RESTORE_PURCHASE",
                    title = getString(R.string.restore_purchase),
                    message = getString(R.string.are_you_sure_you_want_to_restore_your_purchase),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no)
                ).show(supportFragmentManager, CommonDialog::class.java.name)
            }
        }
    }

    fun handleCommonDialogCallBack(isPositive: Boolean, type: String) {
        if (type == "RESTORE_PURCHASE" && isPositive) {
            Billing.reloadSubsPurchase()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Quit when the app integrity check fails
        if (!AppIntegrity.verify(this)) {
            exitProcess(0)
            finish()
            return
        }
    }
}
