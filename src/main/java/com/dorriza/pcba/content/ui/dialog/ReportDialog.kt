/*
 * Lets the user pick a report reason, then type details in a child edit dialog whose submit sends
 * the reason id and text to the view model.
 */
package com.dorriza.pcba.content.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.resString
import com.dorriza.content.model.ReportType
import com.dorriza.pcba.content.R
import com.dorriza.ui.dialog.EditDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 举报元素弹窗
 */
@AndroidEntryPoint
@Route(path = "/content/report-dialog")
class ReportDialog : Hilt_ReportDialog() {


    //编辑输入举报内容
    val editDialog by lazy {
        (instantiateFragment(EditDialog::class) as EditDialog).apply {
            setHint(this@ReportDialog.resString(R.string.report_hint))
            setLines(5)
            setMaxLength(300)
        }
    }

    override fun onReportSelected(reportItem: ReportType) {
        //编辑具体内容
        editDialog.apply {
            title = reportItem.name
            onSubmit {
                this@ReportDialog.viewModel.report(reportItem.id, it)
                true
            }
            show(this@ReportDialog.childFragmentManager)
        }
    }

    override fun shouldSkip(reportItem: ReportType): Boolean {
        // Reason id 8 is skipped here in addition to anything the base rule skips.
        return reportItem.id == 8L || super.shouldSkip(reportItem)
    }


}
