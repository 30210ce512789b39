/*
 * Paged list of blocked users built on PageFragment: loadPageData asks the model for each page,
 * and every row uses the block item layout. Each row's remove button calls removeBlock with the
 * row's id and reloads the list on success; on failure it shows the message as a toast. The list
 * also reloads on every resume.
 */
package com.dorriza.user.ui.fragment.block

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.user.R
import com.dorriza.user.databinding.UserViewItemBlockBinding
import com.dorriza.user.model.BlockUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 黑名单：拉黑的用户，点“移出”后从黑名单移出并刷新
 */
@AndroidEntryPoint
open class UserBlockFragment : Hilt_UserBlockFragment() {

    private val model: UserBlockModel by viewModels()

    override fun getTitle(): String = resString(R.string.user_block_title)

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first show.
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<BlockUser>> = model.blockPage(page, pageSize)

    override fun getItemLayout(position: Int, item: BlockUser): Int = R.layout.user_view_item_block

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: BlockUser, position: Int) {
        super.onBindData(itemDataBinding, item, position)
        (itemDataBinding as? UserViewItemBlockBinding)?.remove?.setOnClickListener {
            // An id that does not parse as a number becomes 0 and is still sent. observe is tied
            // to the view lifecycle, so a reply arriving after the view is destroyed is dropped.
            model.removeBlock(item.id.toLongOrNull() ?: 0L).observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) refreshData() else toast(resource.message.orEmpty())
            }
        }
    }
}
