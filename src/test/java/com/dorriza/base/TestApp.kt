package com.dorriza.base

import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl

/** The app under test: a BaseApp whose test base address points at the test's local server. */
class TestApp : BaseApp() {
    override fun initAppModel() = AppModel("com.dorriza.pcba", "1.2.0", 7, "test", false)

    override fun getTestBaseUrl() = baseUrl

    companion object {
        var baseUrl: BaseUrl? = null
    }
}
