package com.dorriza.pcba.content.ui.fragment.publish

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布短视频（视频为参数 publishVideoPath）：全部继承，这里只登记路由
 */
@AndroidEntryPoint
@Route(path = "/content/publish-short-video-page")
class PublishVideoFragment : Hilt_PublishVideoFragment()
