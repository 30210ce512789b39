/*
 * Registers the article detail cell as an ARouter route; all behaviour comes from its base.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/article-detail-cell")
class ArticleCell : Hilt_ArticleCell(){
}
