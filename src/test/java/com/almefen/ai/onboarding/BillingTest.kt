/*
 * Checks Billing's price getters and its checkData. ProductDetails are built from store-style JSON
 * through their private String constructor and placed in Billing.mProductDetailsList. A null or
 * empty list must give each getter its default price. A plan priced from one phase reads that
 * phase, and a plan with an intro phase reads the second phase, except that the discounted year
 * offer reads the first. checkData must set AppHelper's subscription flag from purchaseSub and
 * report a matching state to the listener. Billing's fields are static, so they are reset after
 * each test.
 */
package com.almefen.ai.onboarding

import com.almefen.ai.subscription.Billing
import com.almefen.ai.utilities.AppHelper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @After
    fun clear() {
        // Static state, reset so one test's products or purchase do not reach the next.
        Billing.mProductDetailsList = ArrayList()
        Billing.purchaseSub = null
    }

    /** Product details in the form the store sends them, one price per phase. */
    private fun product(id: String, vararg phases: String): ProductDetails {
        // Every phase has identical fields except formattedPrice.
        val pricing = phases.joinToString(",") {
            """{"formattedPrice":"$it","priceAmountMicros":1,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":1,"recurrenceMode":1}"""
        }
        val json = """{"productId":"$id","type":"subs","title":"t","name":"n","description":"d",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token","pricingPhases":[$pricing]}]}"""
        // The String constructor is not public, so it is opened through reflection.
        val make = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        make.isAccessible = true
        return make.newInstance(json)
    }

    @Test
    fun withoutProductsEachPriceIsItsGivenDefault() {
        Billing.mProductDetailsList = null
        // Order is week, month, year, year offer, and year offer with discount. A null list and an
        // empty list must both give the defaults.
        assertEquals(listOf("$6.99", "$19.99", "$69.99", "$14.99", "$49.99"), prices())
        Billing.mProductDetailsList = ArrayList()
        assertEquals(listOf("$6.99", "$19.99", "$69.99", "$14.99", "$49.99"), prices())
    }

    @Test
    fun aPlanPricesAtItsOnlyPhaseOrAtTheSecondPhaseAfterAnIntroOne() {
        // Week has one phase, $2.49. Month has "Free" then $9.99 and reads $9.99. The year offer
        // has $29.99 then $39.99, giving $39.99 as the offer and $29.99 with discount.
        Billing.mProductDetailsList = arrayListOf(
            product(Billing.WEEK_PLAN_ID, "$2.49"),
            product(Billing.MONTH_PLAN_ID, "Free", "$9.99"),
            product(Billing.YEAR_PLAN_ID_OFFER, "$29.99", "$39.99")
        )
        // The offer with discount is its first phase; the year plan is absent and keeps its default.
        assertEquals(listOf("$2.49", "$9.99", "$69.99", "$39.99", "$29.99"), prices())
    }

    /**
     * Fixed order that the expected lists above follow.
     */
    private fun prices() = listOf(
        Billing.getWeekPrice(), Billing.getMonthPrice(), Billing.getYearPrice(),
        Billing.getYearPriceForOffer(), Billing.getYearPriceForOfferWithDiscount()
    )

    @Test
    fun checkDataKeepsTheSubscriptionStateAndTellsTheScreen() {
        val told = ArrayList<Billing.PurchaseUIState>()
        // Records each reported state and checks that it receives the very purchase object Billing
        // holds.
        Billing.setUpdatePurchaseListener(object : Billing.UpdatePurchaseListener {
            override fun updatePurchaseView(purchase: Purchase) {}
            override fun updateErrorView(error: String) {}
            override fun restorePurchaseData(purchase: Purchase?, purchaseSub: Purchase?, type: Billing.PurchaseUIState) {
                told.add(type)
                assertSame(Billing.purchaseSub, purchaseSub)
            }
        })
        // A year-plan subscription purchase built from JSON with a dummy signature.
        Billing.purchaseSub = Purchase("""{"productId":"${Billing.YEAR_PLAN_ID}","purchaseState":1,"purchaseToken":"p"}""", "sig")
        Billing.checkData()
        assertTrue(AppHelper.isSubscription())

        Billing.purchaseSub = null
        Billing.checkData()
        assertFalse(AppHelper.isSubscription())
        // The subscription state is reported first, then the empty state.
        assertEquals(listOf(Billing.PurchaseUIState.SUBS, Billing.PurchaseUIState.EMPTY), told)
    }
}
