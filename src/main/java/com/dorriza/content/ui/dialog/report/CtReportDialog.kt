/*
 * A bottom-sheet dialog that lists report reasons for one target and submits the reason the user
 * taps. The arguments fill in ReportModel's target before its lazy reason list is first read. The
 * reason list is observed into rows under a title, and a tap goes through onReportSelected, whose
 * default submits with empty text. The report result is observed to show a toast and then either
 * dismiss the dialog or leave it open.
 */
package com.dorriza.content.ui.dialog.report

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import com.dorriza.content.R
import com.dorriza.content.model.ReportType
import com.dorriza.ui.dialog.BottomSheetDialog

/**
 * 举报（参数 targetId、targetType）：列出举报原因，选中时调用 [onReportSelected]（默认直接举报）；
 * [shouldSkip] 的原因不列出。举报成功后提示并关闭
 */
open class CtReportDialog : BottomSheetDialog() {

    val viewModel by viewModels<ReportModel>()

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Reading through toString lets the id arrive as any number or string: 42 or "42" gives
        // 42, while a missing or non-numeric value gives 0.
        viewModel.targetId = extra.get("targetId")?.toString()?.toLongOrNull() ?: 0L
        // When no targetType string is given, the model keeps its own default.
        extra.getString("targetType")?.let { viewModel.targetType = it }
    }

    /** 选中举报原因 */
    open fun onReportSelected(reportItem: ReportType) {
        viewModel.report(reportItem.id, "")
    }

    /** 不列出的举报原因 */
    open fun shouldSkip(reportItem: ReportType): Boolean = false

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = requireContext()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.white)
        }
        parent.addView(list)
        // This is 14 dp in pixels, truncated: at density 2.625 it is 36.75, which becomes 36.
        val padding = (14 * resources.displayMetrics.density).toInt()
        list.addView(TextView(context).apply {
            setText(R.string.content_report_title)
            textSize = 16f
            setPadding(padding, padding, padding, padding)
        })
        viewModel.reportTypes.observe(viewLifecycleOwner) { resource ->
            if (resource.status != SUCCESS) return@observe
            // Index 0 is the title, so each successful load removes the old reason rows and
            // rebuilds them; any other status leaves the rows as they are.
            while (list.childCount > 1) list.removeViewAt(1)
            resource.data.orEmpty().filterNot { shouldSkip(it) }.forEach { type ->
                list.addView(TextView(context).apply {
                    text = type.name
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener { onReportSelected(type) }
                })
            }
        }
        viewModel.reportResult.observe(viewLifecycleOwner) {
            if (it.status == SUCCESS) {
                context.toast(getString(R.string.content_report_success))
                // dismissAllowingStateLoss lets the result close the dialog even if it arrives
                // after the dialog's state was saved.
                dismissAllowingStateLoss()
            } else {
                // Any status other than SUCCESS shows the server message, or the loading-failed
                // text when there is none.
                context.toast(it.message ?: getString(R.string.content_loading_failed))
            }
        }
    }
}
