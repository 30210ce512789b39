package com.dorriza.pcba.content.ui.cell

/**
 * Has no route annotation, so it cannot be looked up by path.
 */
class ColumnOtherCell :Hilt_ColumnOtherCell()
