/*
 * Registers the comment page route; every behavior is inherited from its base class.
 */
package com.dorriza.pcba.content.ui.fragment.comment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/comment-page")
class CommentDetailFragment:Hilt_CommentDetailFragment() {
}
