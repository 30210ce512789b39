/*
 * Binds paged chat sessions into rows inflated from a data-binding layout, then passes each row's
 * binding, session and position to the caller's body lambda for the rest of the setup. Rows match
 * as the same item by session id and as unchanged by contentDiff, so a changed session with the
 * same id is rebound in place.
 */
package com.dorriza.im.ui.fragment.session

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemSessionBinding
import com.dorriza.im.model.Session

/**
 * body runs on every bind, after the session is set on the binding; the Session argument is null
 * while Paging has not yet loaded that position.
 */
class ImSessionAdapter(
    val body: (ImViewItemSessionBinding, Session?, Int) -> Unit,
) : PagingDataAdapter<Session, ImSessionAdapter.SessionViewHolder>(comparator) {

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val binding = holder.itemBinding
        val data = getItem(position)
        binding.setSession(data)
        body(binding, data, position)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base adapter falls back to the two-argument overload above; with
        // payloads, the row is rebound in full the same way, so payloads here trigger no partial
        // update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = holder.itemBinding
            val data = getItem(position)
            binding.setSession(data)
            body(binding, data, position)
        }

    }

    /**
     * Inflated against the parent, so the row keeps its layout size (match_parent), with
     * attachToRoot false: the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.im_view_item_session,
                parent,
                false
            )
        )
    }

    class SessionViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast runs on each access and holds because onCreateViewHolder only inflates
         * im_view_item_session.
         */
        val itemBinding: ImViewItemSessionBinding
            get() = this.binding as ImViewItemSessionBinding
    }


    companion object {
        private val comparator = object : DiffUtil.ItemCallback<Session>() {

            override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean = oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: Session,
                newItem: Session,
            ): Boolean = hasSameContent(oldItem, newItem)

            private fun hasSameContent(oldItem: Session, newItem: Session): Boolean {
                return oldItem.contentDiff() == newItem.contentDiff()
            }
        }
    }
}
