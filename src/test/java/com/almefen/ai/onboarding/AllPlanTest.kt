/*
 * Opens AllPlanActivity with Billing's product list and subscription purchase cleared, so each
 * plan shows Billing's default price. Three rows must appear in month, week, year order, with only
 * the year row showing a discount and the month row chosen first. Tapping a row must move the
 * choice to it and rewrite the price line below the list to that plan's price and period.
 */
package com.almefen.ai.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almefen.ai.databinding.ActivityAllPlanBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.view.subscription.AllPlanActivity
import com.almefen.ai.view.subscription.AllPlanAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** No store answers here, so the plans carry Billing's given default prices. */
@RunWith(RobolectricTestRunner::class)
class AllPlanTest {

    /**
     * The cast fails the test if the row at that position is not bound.
     */
    private fun RecyclerView.row(i: Int) =
        (findViewHolderForAdapterPosition(i) as AllPlanAdapter.MyViewHolder).binding

    @Test
    fun threePlansAreListedAndThePriceLineFollowsTheChosenOne() {
        // With no products and no purchase, Billing falls back to its defaults.
        Billing.mProductDetailsList = null
        Billing.purchaseSub = null
        val activity = launchBehindCheck(AllPlanActivity::class.java)
        val binding = activity.screenBinding<ActivityAllPlanBinding>()
        val list = binding.rvPlan
        assertEquals(3, list.adapter!!.itemCount)
        val rows = (0 until 3).map { list.row(it) }
        assertEquals(listOf("1 Month", "1 Week", "1 Year"), rows.map { it.txtPlanName.text.toString() })
        // These are the month, week and year defaults, the same ones BillingTest expects.
        assertEquals(listOf("$19.99", "$6.99", "$69.99"), rows.map { it.txtPrice.text.toString() })
        assertEquals(listOf("/Month", "/Week", "/Year"), rows.map { it.txtDuration.text.toString() })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.txtDiscount.visibility })
        assertEquals(listOf(true, false, false), rows.map { it.radioButton.isChecked })
        assertTrue(binding.txtPriceTagLine.text.startsWith("$19.99"))
        // Before any tap the month plan is chosen, so the line starts with its price and ends with
        // "month".
        assertTrue(binding.txtPriceTagLine.text.endsWith("month"))

        list.row(2).llMainClick.performClick()
        // Lets the click's rebinding run before the rows and the line are read.
        settle()
        // Choosing the year row gives its price followed by "/year".
        assertEquals("$69.99/year", binding.txtPriceTagLine.text.toString())
        assertEquals(listOf(false, false, true), (0 until 3).map { list.row(it).radioButton.isChecked })

        list.row(1).llMainClick.performClick()
        settle()
        assertEquals("$6.99/week", binding.txtPriceTagLine.text.toString())
        assertEquals(listOf(false, true, false), (0 until 3).map { list.row(it).radioButton.isChecked })
    }
}
