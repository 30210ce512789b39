/*
 * Runs a paged stream of short-video detail pages. initExtra sets the start position and stream
 * parameters on the list model, loadPage asks that model for each page of ids, and every stream
 * position gets a short-video detail page fragment. Pausing sets paused and posts a changePlayView
 * event to detach the play view. Resuming posts an attach event, but only after such a pause.
 */
package com.dorriza.content.ui.fragment.content.shortVideo

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createBundle
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.ui.fragment.content.CtDetailModel
import com.dorriza.content.ui.fragment.content.list.CtListModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
open class CtShortVideoStreamFragment : Hilt_CtShortVideoStreamFragment() {

    private val listModel by viewModels<CtListModel>()

    private val detailModel by viewModels<CtDetailModel>()


    private var paused = false

    override val startPosition: Int
        get() = listModel.position

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // A missing position reads as -1 and then becomes 0, so the stream starts at the first
        // item.
        val position = extra.getInt("position", -1)

        listModel.setPosition(if (position == -1) 0 else position)
        listModel.initStreamParams(extra)
    }

    override fun loadPage(page: Int, PageSize: Int): Flow<PageResult<Long>> {
        return listModel.loadIds(page)
    }

    override fun createFragment(position: Int): Fragment {
        return createFragment("/content/short-video-detail-page")
    }

    override fun onPause() {
        super.onPause()
        paused = true
        postEvent(
            "changePlayView",
            createBundle(
                "unAttach" to true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag skips the attach event on the first resume, when nothing has been detached yet.
        if (paused) {
            postEvent(
                "changePlayView",
                createBundle(
                    "attach" to true
                )
            )
            paused = false
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        streamBinding().root.setBackgroundResource(R.color.black)
    }


}
