/*
 * Registers the comment bottom cell as an ARouter route, adding no behaviour.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/comment-bottom-cell")
class CommentBotCell : Hilt_CommentBotCell() {

}
