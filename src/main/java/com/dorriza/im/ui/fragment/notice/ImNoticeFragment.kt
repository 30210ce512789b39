/*
 * Shows system notices as a paged list, getting each page from NoticeModel and opening a notice's
 * target when its row is tapped. refreshData is called once the content view has been built.
 */
package com.dorriza.im.ui.fragment.notice

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.onClick
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.im.R
import com.dorriza.im.model.Notice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 系统通知列表：点击有目标的通知时按 targetType 打开
 */
@AndroidEntryPoint
open class ImNoticeFragment : Hilt_ImNoticeFragment<Notice>() {

    /**
     * Obtained through the default factory, which the Hilt base class wraps so NoticeModel's
     * constructor arguments are supplied.
     */
    private val viewModel by viewModels<NoticeModel>()

    override fun getTitle(): String = getString(R.string.im_notice_title)

    override fun getItemLayout(position: Int, item: Notice): Int = R.layout.im_view_item_notice

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Notice>> = viewModel.loadNotices(page, pageSize)

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Notice, position: Int) {
        super.onBindData(itemDataBinding, item, position)
        // If the binding or its root is null, the row gets no click handler.
        itemDataBinding?.root?.onClick {
            // Taps on notices with a null or empty targetPath do nothing; a missing targetType is
            // passed as an empty string.
            if (!item.targetPath.isNullOrEmpty()) navigateByType(item.targetPath, item.targetType ?: "")
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        refreshData()
    }
}
