/*
 * Holds the three subscription plans shown on the plan screen. The list is filled once on
 * creation, using labels from the app's string resources and prices and plan IDs from Billing. The
 * adapter field starts null and is not set here.
 */
package com.almefen.ai.view.subscription

import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.subscription.Billing
import com.almefen.ai.view.base.BaseViewModel

class AllPlanViewModel : BaseViewModel() {

    var allPlanList = arrayListOf<PlanPriceData>()

    var allPlanAdapter: AllPlanAdapter? = null


    init {
        initAllPlanList()
    }

    fun initAllPlanList() {
        // Clearing first lets a later call rebuild the list with current Billing prices instead of
        // appending duplicates.
        allPlanList.clear()

        // Insertion order fixes adapter positions: month is 0, week is 1 and year is 2.
        allPlanList.add(
            PlanPriceData(
                Controller.instance.getString(R.string._1_month),
                Controller.instance.getString(R.string.month),
                Billing.getMonthPrice(),
                "",
                Billing.MONTH_PLAN_ID,
                false, "", true
            )
        )

        allPlanList.add(
            PlanPriceData(
                Controller.instance.getString(R.string._1_week),
                Controller.instance.getString(R.string.week),
                Billing.getWeekPrice(),
                "",
                Billing.WEEK_PLAN_ID,
                false, Controller.instance.getString(R.string.free_trial), false
            )
        )

        allPlanList.add(
            PlanPriceData(
                Controller.instance.getString(R.string._1_year),
                Controller.instance.getString(R.string.year),
                Billing.getYearPrice(),
                "",
                Billing.YEAR_PLAN_ID,
                true, Controller.instance.getString(R.string._80_savings), false
            )
        )
    }

}
