package com.dorriza.pcba.content.ui.fragment.publish

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布图文（图片为参数 publishPicturePath）：全部继承，这里只登记路由
 */
@AndroidEntryPoint
@Route(path = "/content/publish-image-text-page")
class PublishPictureFragment : Hilt_PublishPictureFragment()
