/*
 * Stand-in for androidx.paging.PagingDataAdapter (paging-runtime, which no registry serves for
 * this build): a RecyclerView adapter over paging-common's PagingDataPresenter. After each change
 * the presenter reports, the shown items are diffed with the given item callback.
 */
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    @Suppress("UNUSED_PARAMETER") workerDispatcher: CoroutineDispatcher = Dispatchers.Default
) : RecyclerView.Adapter<VH>() {

    /** The items as last shown (null for placeholders). */
    private var shown: List<T?> = emptyList()

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            dispatchChanges(snapshot().toList())
        }
    }

    private fun dispatchChanges(newList: List<T?>) {
        val oldList = shown
        shown = newList
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldList[oldItemPosition]
                val new = newList[newItemPosition]
                return if (old == null || new == null) old == null && new == null else diffCallback.areItemsTheSame(old, new)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldList[oldItemPosition]
                val new = newList[newItemPosition]
                return if (old == null || new == null) old == null && new == null else diffCallback.areContentsTheSame(old, new)
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val old = oldList[oldItemPosition] ?: return null
                val new = newList[newItemPosition] ?: return null
                return diffCallback.getChangePayload(old, new)
            }
        }).dispatchUpdatesTo(this)
    }

    /** Shows [pagingData]; suspends while it is collected (until the next one is submitted). */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** The item at [position]; reading it lets the presenter load around it. */
    protected fun getItem(position: Int): T? = presenter[position]

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = shown.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)
}
