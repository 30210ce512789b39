/*
 * Registers the other column cell as an ARouter route, adding no behaviour.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/column-other-cell")
class ColumnOtherCell :Hilt_ColumnOtherCell()
