/*
 * Registers the image and text detail cell as an ARouter route, adding no behaviour.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/image-and-text-detail-cell")
class ImageTextCell :Hilt_ImageTextCell()
