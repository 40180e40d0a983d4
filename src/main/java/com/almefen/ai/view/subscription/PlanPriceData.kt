/*
 * Describes one subscription plan option with display-ready price strings, an offer flag and a
 * selection flag. Its DiffUtil callback lets list adapters match plans by duration and detect any
 * field change.
 */
package com.almefen.ai.view.subscription

import androidx.recyclerview.widget.DiffUtil

data class PlanPriceData(
    val planName: String = "1 Year",
    val duration: String = "Year",
    val price: String = "$69.99",
    val oldPrice: String = "$199.99",
    val planGoogleId: String = "",
    var isOfferAvailable: Boolean = false,
    var offerInfoText: String = "",
    var isSelected: Boolean = false,
) {
    companion object {
        @JvmStatic
        var DIFF_CALLBACK: DiffUtil.ItemCallback<PlanPriceData> =
            object : DiffUtil.ItemCallback<PlanPriceData>() {
                override fun areItemsTheSame(oldItem: PlanPriceData, newItem: PlanPriceData): Boolean {
                    // Plans count as the same item when their durations match, so two plans that
                    // both use "Year" are treated as one row.
                    return oldItem.duration == newItem.duration
                }

                override fun areContentsTheSame(oldItem: PlanPriceData, newItem: PlanPriceData): Boolean {
                    // The data-class toString covers every constructor field, so flipping
                    // isSelected from false to true marks the contents as changed and the row is
                    // rebound.
                    return oldItem.toString() == newItem.toString()
                }
            }
    }
}
