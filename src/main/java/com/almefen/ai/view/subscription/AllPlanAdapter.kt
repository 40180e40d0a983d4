/*
 * Lists plan price rows in a RecyclerView, each showing name, price and duration, an optional
 * discount label, and a selected or unselected look. A tap marks the tapped item selected and
 * reports its position, item and clicked view to onItemClick. The holder does not clear other
 * items or refresh rows itself.
 */
package com.almefen.ai.view.subscription

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almefen.ai.R
import com.almefen.ai.databinding.RowPlanPriceBinding

class AllPlanAdapter(
    private var dataList: ArrayList<PlanPriceData>,
    private val onItemClick: (Int, PlanPriceData, view: View) -> Unit

) : RecyclerView.Adapter<AllPlanAdapter.MyViewHolder>() {

    /**
     * Swaps in a new list reference and redraws every row, since no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: ArrayList<PlanPriceData>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowPlanPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(val binding: RowPlanPriceBinding, val adapter: AllPlanAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: PlanPriceData) {

            // Rows are recycled, so both branches set visibility explicitly; otherwise a reused
            // row could keep a stale discount label.
            if (item.isOfferAvailable) {
                binding.txtDiscount.visibility = View.VISIBLE
                binding.txtDiscount.text = item.offerInfoText
            } else {
                binding.txtDiscount.visibility = View.GONE
            }

            // The same recycling rule applies here: background and radio state are set in both
            // branches.
            if (item.isSelected) {
                binding.llMain.setBackgroundResource(R.drawable.shape_rounded_corner_selected)
                binding.radioButton.isChecked = true
            } else {
                binding.llMain.setBackgroundResource(R.drawable.shape_round_corner_sharp)
                binding.radioButton.isChecked = false
            }

            binding.txtPlanName.text = item.planName
            binding.txtPrice.text = item.price
            // A duration of week is shown as /week.
            binding.txtDuration.text = "/${item.duration}"

            binding.llMainClick.setOnClickListener {
                // Mutates the shared PlanPriceData before the callback, so the receiver sees it
                // already selected.
                item.isSelected = true
                adapter.onItemClick(adapterPosition, item, binding.llMainClick)
            }
        }
    }
}
