package com.dorriza.pcba.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Has no body of its own. It only gives BasePathFragmentActivity a route at "/project/page".
 */
@AndroidEntryPoint
@Route(path = "/project/page")
class ContentActivity : Hilt_ContentActivity() {

}
