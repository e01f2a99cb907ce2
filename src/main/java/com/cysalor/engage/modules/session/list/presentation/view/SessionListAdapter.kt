/*
 * Shows session rows in a RecyclerView. setItems hands each list to an AsyncListDiffer, which
 * compares old and new items through a DiffCallback built from the caller's areContentTheSame and
 * then notifies this adapter. Every count and bind reads from the differ's current list. Each row
 * is forced to a shared cellWidth, which updateCellWidth changes with a full refresh. A tap on a
 * row's join button goes to startCallback with that session's id and title.
 */
package com.cysalor.engage.modules.session.list.presentation.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.base.DiffCallback
import com.cysalor.engage.core.extension.setVisible
import com.cysalor.engage.databinding.ItemSessionBinding
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionUIModel

class SessionListAdapter constructor(
    areContentTheSame: (SessionUIModel, SessionUIModel) -> Boolean
) : RecyclerView.Adapter<SessionListAdapter.SessionsViewHolder>() {
    /**
     * Receives the id and title of the tapped session. It is read at tap time, so setting it after
     * rows are bound still takes effect, and while it is null a tap does nothing.
     */
    var startCallback: ((String, String) -> Unit)? = null

    /**
     * Width in pixels forced on every row; stays 0 until updateCellWidth is called.
     */
    private var cellWidth: Int = 0
    private val diffCallback: DiffCallback<SessionUIModel> = DiffCallback(areContentTheSame)
    /**
     * Bound to this adapter, so each submitted list is diffed and the resulting insert, remove and
     * change notifications arrive here.
     */
    private val mDiffer: AsyncListDiffer<SessionUIModel> = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionsViewHolder {
        val binding =
            ItemSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Width is set at creation and again on every bind, so a full refresh resizes rows
        // already created.
        binding.root.layoutParams.width = cellWidth
        return SessionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionsViewHolder, position: Int) {
        holder.itemView.layoutParams.width = cellWidth
        // Indexes the differ's current list, not the list last passed to setItems, because
        // submitList applies its result later.
        holder.bind(mDiffer.currentList[position])
    }

    override fun getItemCount() = mDiffer.currentList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateCellWidth(width: Int) {
        cellWidth = width
        // Rebinds every visible row so each one picks up the new width; an item diff would report
        // nothing here, since no item changed.
        notifyDataSetChanged()
    }

    fun setItems(items: List<SessionUIModel>) {
        mDiffer.submitList(items)
    }

    inner class SessionsViewHolder(
        private val binding: ItemSessionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SessionUIModel) {
            binding.run {
                tvSessionTitle.text = model.title
                tvSessionDescription.text = model.description
                tvEducatorName.text = model.educator.name
                tvSessionStatus.text = model.status
                tvSessionStatus.setBackgroundResource(model.statusBackGround)
                tvSessionStatus.setTextColor(model.statusColor)
                tvSessionStartingDate.text = model.startDate
                btnJoinSession.setVisible(model.showJoinSessionButton)
                // A fresh listener on every bind captures this row's model, so a recycled holder
                // reports its current session, not the previous one.
                btnJoinSession.setOnClickListener {
                    startCallback?.invoke(model.id, model.title)
                }
            }
        }
    }
}
