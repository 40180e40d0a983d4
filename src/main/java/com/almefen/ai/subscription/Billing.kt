/*
 * Wraps Google Play Billing in one process-wide singleton for subscriptions. initBilling builds
 * and connects the client; on a successful connection it loads product details for the known plan
 * IDs into mProductDetailsList and queries owned subscriptions. New purchases flow through
 * purchasesUpdatedListener into handlePurchase (acknowledgement) and completePurchase (listener
 * callback and analytics), while restored purchases flow through restoreSubListener into
 * checkData, which sets AppHelper's subscription flag and picks a PurchaseUIState. initBilling
 * must run before makePurchase or reloadSubsPurchase, and results reach the UI only through the
 * listener registered with setUpdatePurchaseListener.
 */
package com.almefen.ai.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.almefen.ai.Controller
import com.almefen.ai.anyalytics.AppEvents
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.largeLog

object Billing {
    private var billingClient: BillingClient? = null

    /**
     * Null until initBilling runs, then refilled by the querySubProduct callback; every price
     * getter reads it, so they return their fallbacks until that callback has run.
     */
    var mProductDetailsList: ArrayList<ProductDetails>? = null
    /**
     * Holds the first owned subscription from the latest queryPurchasesAsync result, or null when
     * the list was empty.
     */
    var purchaseSub: Purchase? = null
    var productInAppDetails: ProductDetails? = null
    /**
     * Only one listener is held; each call to setUpdatePurchaseListener replaces the previous one.
     */
    private var purchasesListener: UpdatePurchaseListener? = null

    private var purchase: Purchase? = null

    var WEEK_PLAN_ID = "com.almefen.ai.week"
    var MONTH_PLAN_ID = "com.almefen.ai.month"
    var YEAR_PLAN_ID = "com.almefen.ai.year"
    var YEAR_PLAN_ID_OFFER = "com.almefen.ai.year.offer"

    /**
     * The list copies the ID values when the object is initialized, so reassigning the ID vars
     * later does not change which products querySubProduct asks for.
     */
    private val knownInAppProductsList = arrayListOf(
        YEAR_PLAN_ID_OFFER,
        WEEK_PLAN_ID, MONTH_PLAN_ID, YEAR_PLAN_ID
    )

    /**
     * Resets the details list before connecting; calling it again builds and connects a new
     * client.
     */
    fun initBilling() {
        mProductDetailsList = ArrayList()
        billingSetup()
    }

    /**
     * Chosen in checkData from which of purchase and purchaseSub are non-null.
     */
    enum class PurchaseUIState {
        PRODUCT, SUBS, BOTH, EMPTY
    }

    interface UpdatePurchaseListener {
        fun updatePurchaseView(purchase: Purchase)
        fun updateErrorView(error: String)
        fun restorePurchaseData(
            purchase: Purchase?,
            purchaseSub: Purchase?,
            type: PurchaseUIState
        )
    }

    fun setUpdatePurchaseListener(purchasesListener: UpdatePurchaseListener) {
        this.purchasesListener = purchasesListener
    }

    /**
     * Both handlePurchase and completePurchase act only on PURCHASED items, so a pending purchase
     * in an OK result passes through with no callback; cancellation and other failures report
     * different messages to updateErrorView.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    // Acknowledgement only starts here and finishes asynchronously, so
                    // completePurchase notifies the listener without waiting for its result.
                    handlePurchase(purchase)
                    completePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e("onPurchasesUpdated:", "Purchase Canceled")
                purchasesListener?.updateErrorView("onPurchasesUpdated: Purchase Canceled")
            } else {
                Log.e("onPurchasesUpdated:", "Error")
                purchasesListener?.updateErrorView("onPurchasesUpdated: Error")
            }
        }


    /**
     * Requires initBilling to have built the client and productDetails to carry at least one
     * subscription offer; the outcome arrives later in purchasesUpdatedListener, not from this
     * call.
     */
    fun makePurchase(activity: Activity, productDetails: ProductDetails) {

        productDetails.subscriptionOfferDetails
        // Retrieve a value for "offerToken" by querying the product details.

        var productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
    }

    private fun billingSetup() {
        // Uses the application instance as context and routes every purchase update to
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(Controller.instance)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    Log.e("OnBillingSetupFinish", "connected")
                    // Both queries are asynchronous and independent; neither waits for the other.
                    querySubProduct()
                    reloadSubsPurchase()
                } else {
                    Log.e("OnBillingSetupFinish", "failed")
                }
            }

            // Only logs; the client built above is kept and no new connection is started here.
            override fun onBillingServiceDisconnected() {
                Log.e("OnBillingSetupFinish", "connection lost")
            }
        })
    }


    private fun completePurchase(item: Purchase) {
        if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {

            purchasesListener?.updatePurchaseView(item)
            Log.e("onPurchasesUpdated:", "Purchase Complete:" + item)
            registerAppFlayerEvent(item)
        }
    }

    /**
     * Parses the purchase JSON with Gson to get productId, then pairs the matching price getter
     * with a label. For example, MONTH_PLAN_ID with getMonthPrice() returning P gives key "Start
     * monthly subscription P" and trialDays "1 Month". Any other ID, such as YEAR_PLAN_ID_OFFER,
     * still sends the event but with all three strings empty.
     */
    private fun registerAppFlayerEvent(item: Purchase) {
        val data = item.originalJson
        Log.e("purchase data", data)
        val purchaseData = Gson().fromJson(data, SubscritionResponse::class.java)

        var price = ""
        var key = ""
        var trialDays = ""
        if (purchaseData.productId == YEAR_PLAN_ID) {
            price = getYearPrice()
            key = "Start yearly subscription $price"
            trialDays = "1 Year"
        } else if (purchaseData.productId == MONTH_PLAN_ID) {
            price = getMonthPrice()
            key = "Start monthly subscription $price"
            trialDays = "1 Month"
        } else if (purchaseData.productId == WEEK_PLAN_ID) {
            price = getWeekPrice()
            key = "Start weekly subscription $price"
            trialDays = "1 Week"
        }
        AppEvents.subscribeEvent(purchaseData.productId, price, trialDays, key)

    }

    /**
     * Acknowledges only purchases in the PURCHASED state that are not yet acknowledged; the
     * outcome is only logged and does not reach the listener.
     */
    private fun handlePurchase(purchase: Purchase) {

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams.build()
                ) { billingResult ->
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e("Error", "acknowledging purchase : " + purchase.products)
                    } else {
                        Log.e("Success", "acknowledging purchase: " + purchase.isAcknowledged)
                    }
                }
            }
        }
    }


    /**
     * Requests details for every known ID as a SUBS product in one call.
     */
    private fun querySubProduct() {
        val productPlans =
            knownInAppProductsList.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .setProductId(product)
                    .build()
            }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productPlans).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, prodDetailsList ->

            mProductDetailsList?.clear()

            largeLog("prod details", prodDetailsList.toString())
            // Null entries are skipped; the mapped result itself is not used, only the adds into
            // mProductDetailsList.
            val result = prodDetailsList.map { productDetails ->
                productDetails?.let { mProductDetailsList!!.add(it) }
            }
        }
    }


    /**
     * Public so callers can refresh the restored state; does nothing if initBilling has not
     * created the client, and the result lands in restoreSubListener.
     */
    fun reloadSubsPurchase() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(params.build(), restoreSubListener)
    }

    /**
     * billingResult is not consulted, so only the list's contents decide the outcome, and only its
     * first purchase is kept.
     */
    private val restoreSubListener =
        PurchasesResponseListener { billingResult, skuDetailsList ->
            purchaseSub = if (skuDetailsList.isNotEmpty()){
                skuDetailsList.first()
            } else {
                null
            }
            Log.e("Selected Data:::-",Gson().toJson(skuDetailsList))
            checkData()
        }

    /**
     * Decision table: both set gives BOTH, only purchase gives PRODUCT, only purchaseSub gives
     * SUBS, and neither gives EMPTY. The AppHelper subscription flag is written only in the SUBS
     * (true) and EMPTY (false) branches, so BOTH and PRODUCT leave it as it was.
     */
    fun checkData(){
        Log.e("purchase ===>", " $purchase $purchaseSub")
        if (purchase != null && purchaseSub != null) {
            purchasesListener?.restorePurchaseData(purchase, purchaseSub, PurchaseUIState.BOTH)
        } else if (purchase != null) {
            purchasesListener?.restorePurchaseData(purchase, null, PurchaseUIState.PRODUCT)
        } else if (purchaseSub != null) {
            AppHelper.setSubscription(true)
            purchasesListener?.restorePurchaseData(null, purchaseSub, PurchaseUIState.SUBS)
            Log.e("purchase sub", Gson().toJson(purchaseSub))

        } else {
            AppHelper.setSubscription(false)
            purchasesListener?.restorePurchaseData(null, null, PurchaseUIState.EMPTY)
        }
    }


    /**
     * Opens the Play subscriptions page for this package and SKU, then closes the calling
     * activity. If startActivity throws, for example because no app handles the intent, the error
     * is only logged and the activity stays open.
     */
    fun unsubscribe(activity: Activity, sku: String) {
        try {
            val unspecifiedPlan = Intent()
            unspecifiedPlan.action = Intent.ACTION_VIEW
            val playUri = "http://play.google.com/store/account/subscriptions?package=" +
                    activity.packageName + "&sku=" + sku
            unspecifiedPlan.data = Uri.parse(playUri)

            activity.startActivity(unspecifiedPlan)
            activity.finish()
        } catch (e: Exception) {
            Log.e("Unsubscribing failed.", "..")
        }

    }


    /**
     * Falls back to the literal default when no matching details are loaded. With one pricing
     * phase, that phase's price is returned; with two or more, the second phase overrides the
     * first. For example, phases ["Free", P] return P.
     */
    fun getYearPriceForOffer(): String {
        var price = "$14.99"
        mProductDetailsList?.forEach {
            if (it.productId == YEAR_PLAN_ID_OFFER) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 1) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                }
            }
        }
        return price
    }

    /**
     * Unlike getYearPriceForOffer, this always uses the first pricing phase of the offer product.
     */
    fun getYearPriceForOfferWithDiscount(): String {
        var price = "$49.99"
        mProductDetailsList?.forEach {
            if (it.productId == YEAR_PLAN_ID_OFFER && it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {

                price =
                    it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice

            }
        }
        return price
    }


    /**
     * True only when the first pricing phase of the first offer has the formatted price exactly
     * "Free"; with no matching details it returns false.
     */
    fun isFreeTrialActiveForYearPlan(): Boolean {
        var price: String = ""
        var value: Boolean = false
        mProductDetailsList?.forEach {
            if (it.productId == YEAR_PLAN_ID) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (price == "Free") {
                    value = true
                }
            }
        }
        return value
    }


    /**
     * Same check as isFreeTrialActiveForYearPlan, applied to WEEK_PLAN_ID.
     */
    fun isFreeTrialActiveForWeekPlan(): Boolean {
        var price: String = ""
        var value: Boolean = false
        mProductDetailsList?.forEach {
            if (it.productId == WEEK_PLAN_ID) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (price == "Free") {
                    value = true
                }
            }
        }
        return value
    }


    /**
     * Same phase rule as getYearPriceForOffer: the second phase wins when present, otherwise the
     * first, otherwise the default; registerAppFlayerEvent reports this value.
     */
    fun getYearPrice(): String {
        var price = "$69.99"
        mProductDetailsList?.forEach {
            if (it.productId == YEAR_PLAN_ID) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 1) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                }
            }
        }
        return price
    }

    /**
     * Same lookup as getYearPrice, for MONTH_PLAN_ID with its own fallback.
     */
    fun getMonthPrice(): String {
        var price = "$19.99"
        mProductDetailsList?.forEach {
            if (it.productId == MONTH_PLAN_ID) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 1) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                }
            }
        }
        return price
    }


    /**
     * Same lookup as getYearPrice, for WEEK_PLAN_ID with its own fallback.
     */
    fun getWeekPrice(): String {
        var price = "$6.99"
        mProductDetailsList?.forEach {
            if (it.productId == WEEK_PLAN_ID) {
                if (it.subscriptionOfferDetails != null && it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
                if (it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 1) {
                    price =
                        it.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                }
            }
        }
        return price
    }
}
