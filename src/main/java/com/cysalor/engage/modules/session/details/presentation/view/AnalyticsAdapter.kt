/*
 * Shows one answer-analytics row per AnalyticUIModel, each with a count, a percentage and a
 * coloured progress bar. Callers pass a full list to updateItems. AsyncListDiffer compares it with
 * the current list using the supplied content comparator and then dispatches the changes to this
 * adapter. Binding and item count always read the differ's currentList, never a list kept by the
 * adapter.
 */
package com.cysalor.engage.modules.session.details.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.base.DiffCallback
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.databinding.ItemAnswersAnalyticBinding
import com.cysalor.engage.modules.session.details.presentation.uimodel.AnalyticUIModel

class AnalyticsAdapter(areAnalyticContentTheSame: (AnalyticUIModel, AnalyticUIModel) -> Boolean) :
    RecyclerView.Adapter<AnalyticsAdapter.AnalyticsHolder>() {

    private val diffCallback: DiffCallback<AnalyticUIModel> = DiffCallback(areAnalyticContentTheSame)
    /**
     * The differ holds the displayed list. After submitList, currentList changes only once the
     * diff is done, so positions must be read from it and not from the list just submitted.
     */
    private var mDiffer: AsyncListDiffer<AnalyticUIModel> = AsyncListDiffer(this, diffCallback)

    inner class AnalyticsHolder(private val binding: ItemAnswersAnalyticBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: AnalyticUIModel) = with(binding) {
            tvItemAnswerCount.text = uiModel.answeredCount
            tvItemAnswerPercent.text = uiModel.answerPercentage
            lpiItemAnswers.progress = uiModel.progress
            // progressColor is a colour resource id, so it is resolved against the item view's
            // context before it is applied.
            lpiItemAnswers.setIndicatorColor(itemView.context.getColorRes(uiModel.progressColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsHolder {
        val binding = ItemAnswersAnalyticBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnalyticsHolder(binding)
    }

    override fun onBindViewHolder(holder: AnalyticsHolder, position: Int) {
        val item = mDiffer.currentList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    /**
     * Diffing runs off the main thread. The view updates once the new list is committed, not on
     * return.
     */
    fun updateItems(items: List<AnalyticUIModel>) {
        mDiffer.submitList(items)
    }
}
