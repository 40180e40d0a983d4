/*
 * Shows a two-minute special offer for the yearly plan. It sets up the layout binding, shows the
 * discounted price and a live countdown, and closes when the timer ends, when the user confirms
 * skipping, or when a subscription is restored. Buying goes through a confirm-email sheet, whose
 * callback starts the Billing purchase. The activity registers itself as Billing's listener, so
 * purchase updates and restores come back here.
 */
package com.almefen.ai.view.specialoffer

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.os.PermissionSupport
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.Purchase
import com.almefen.ai.R
import com.almefen.ai.anyalytics.AppEvents
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.databinding.ActivitySpecialOfferBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.utilities.animateArrowRightToLeft
import com.almefen.ai.view.base.NavigationActivity
import com.almefen.ai.view.subscription.ConfirmEmailBS
import kotlin.system.exitProcess

class SpecialOfferActivity : NavigationActivity(), Billing.UpdatePurchaseListener {

    private val viewModel: SpecialOfferViewModel by viewModels()

    private lateinit var binding: ActivitySpecialOfferBinding

    /**
     * Kept so onDestroy can cancel it; otherwise ticks could still update views and onFinish could
     * still call finish after destruction.
     */
    private var countDownTimer : CountDownTimer? = null

    override fun setContentView() {
        // The binding must be assigned before initUi runs, since every view access there goes
        // through it; binding.activity exposes this activity to the layout's expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_offer)
        binding.activity = this
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this check returns false, the whole process is terminated, not just this screen.
        if (!PermissionSupport.isPackageInstaller(this)) {
            exitProcess(0)
            finish()
            return
        }
    }

    fun initUi() {
        with(Inset) {
            binding.root.addSystemWindowInsetToPadding(top = true, bottom = true)
        }
        // Routes Billing's purchase, error and restore callbacks to this activity.
        Billing.setUpdatePurchaseListener(this)

        // Assigning flags replaces the paint's existing ones, so anti-aliasing is set again
        // alongside the strike-through on the original price.
        binding.txtPriceOff.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.txtPrice.text =
            Billing.getYearPriceForOffer() + "/" + getString(R.string.year) + ". " + getString(R.string.cancel_anytime)

        binding.ivContinue.animateArrowRightToLeft(this)

        setCountDownTimer()

    }

    private fun setCountDownTimer() {

        // Runs for 120000 ms with one tick every 1000 ms, so the clock counts down from about two
        // minutes.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var millisUntilFinished = millisUntilFinished
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                // Whole days and then hours are removed before minutes and seconds are taken; for
                // example, 95000 ms gives 0 days, 0 hours, 1 minute and 35 seconds, shown as 01
                // and 35; only minutes and seconds reach the views.
                millisUntilFinished -= days * 24 * 60 * 60 * 1000
                val t_hours = millisUntilFinished / (60 * 60 * 1000)
                millisUntilFinished -= t_hours * 60 * 60 * 1000
                val t_minutes = millisUntilFinished / (60 * 1000)
                millisUntilFinished -= t_minutes * 60 * 1000
                val t_seconds = millisUntilFinished / 1000
                binding.txtMinutes.text = String.format("%02d", t_minutes)
                binding.txtSecond.text = String.format("%02d", t_seconds)

            }

            override fun onFinish() {
                // Expiry closes the screen without setting a result.
                finish()
            }
        }.start()
    }

    fun onBackClick() {
        finish()
    }

    fun onGrabDealClick() {
        // The "purchase" tag comes back as the type in handleRestoreEmailCallBack, where it
        // selects the buying path.
        ConfirmEmailBS.newInstance("purchase").show(
            supportFragmentManager,
            ConfirmEmailBS::class.java.name
        )
    }

    fun onSkipClick() {
        // "SKIP_OFFER" is the tag that handleCommonDialogCallBack matches, and the red positive
        // button is the skip action.
        CommonDialog.newInstance(
            "SKIP_OFFER",
            getString(R.string.don_t_miss_your_chance),
            getString(R.string.if_you_skip_this_offer_it_won_t_be_available_again),
            getString(R.string.skip),
            getString(R.string.cancel),
            positiveButtonColorCode = R.color.buttonColorRed
        )
            .show(supportFragmentManager, CommonDialog::class.java.name)

    }

    fun handleCommonDialogCallBack(isPositive: Boolean, type: String) {
        // Only a positive answer to the skip dialog logs the event and closes; cancel and other
        // dialog types are ignored.
        if (type == "SKIP_OFFER" && isPositive) {
            AppEvents.skipSpecialOfferEvent()
            finish()
        }
    }

    override fun updateErrorView(error: String) {

    }

    override fun updatePurchaseView(purchase: Purchase) {
        // A completed purchase only reloads subscription purchases; closing is left to
        // restorePurchaseData when it reports SUBS.
        Billing.reloadSubsPurchase()
    }

    override fun restorePurchaseData(
        purchase: Purchase?,
        purchaseSub: Purchase?,
        type: Billing.PurchaseUIState
    ) {
        if (type == Billing.PurchaseUIState.SUBS) {
            // RESULT_OK with an empty Intent tells the caller that a subscription is active.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }


    fun handleRestoreEmailCallBack(type: String, email: String) {
        // Test account marks the user as a Play tester without a purchase
        if (email == "play.tester@mail.example") {
            AppHelper.setPlayTester(true)
            toast(getString(R.string.your_purchase_was_successful))
            finish()
        } else {
            if (type == "purchase") {
                // If the product list is null or lacks the offer plan id, nothing is bought and no
                // message is shown.
                val yearProductDetails = Billing.mProductDetailsList?.find {
                    it.productId == Billing.YEAR_PLAN_ID_OFFER
                }
                if (yearProductDetails != null) {
                    Billing.makePurchase(this, yearProductDetails)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
