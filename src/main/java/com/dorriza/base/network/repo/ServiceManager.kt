/*
 * Resolves which base address an API service uses and creates the service through ApiManager.
 * selectBaseUrl picks, in order, a system property override, the caller's addresses, the app's
 * addresses, then a placeholder with host "error", and chooses test or release by the app model;
 * createService appends the interface's ServicePath to that base.
 */
package com.dorriza.base.network.repo

import android.content.Context
import com.dorriza.base.ktx.getBaseApp
import com.dorriza.base.ktx.isRelease
import com.dorriza.base.ktx.log
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import kotlin.reflect.KClass

object ServiceManager {


    fun baseUrl(context: Context, testBaseUrl: BaseUrl? = null, releaseBaseUrl: BaseUrl? = null): BaseUrl {
        return selectBaseUrl(context, testBaseUrl, releaseBaseUrl)
    }

    @Synchronized
    fun <T : Any> createService(
        context: Context,
        path: String = "",
        clazz: KClass<T>,
        testBaseUrl: BaseUrl? = null,
        releaseBaseUrl: BaseUrl? = null,
    ): T {
        val baseUrl = selectBaseUrl(context, testBaseUrl, releaseBaseUrl)

        // a ServicePath value may contain "@{path}", which is replaced by the given path
        val servicePath = clazz.java.getAnnotation(ServicePath::class.java)
            ?.run {
                // For example, a ServicePath of "api/@{path}" with path "user" gives
                // getBaseUrl("api/user"); with no annotation the bare base is used.
                if (value.contains("@{path}")) baseUrl.getBaseUrl(value.replace("@{path}", path)) else baseUrl.getBaseUrl(
                    value
                )
            }
            ?: baseUrl.getBaseUrl()

        return ApiManager.create(context, servicePath, clazz.java)

    }


    @Synchronized
    private fun selectBaseUrl(context: Context, testBaseUrl: BaseUrl?, releaseBaseUrl: BaseUrl?): BaseUrl {
        // a base address in the system property pcba.baseUrl (e.g. the backend stand-in) replaces both
        System.getProperty("pcba.baseUrl")?.let { java.net.URI(it).run { return BaseUrl(scheme, authority).also { b -> b.path = path } } }
        val baseApp = context.getBaseApp()
        val testBaseUrl = testBaseUrl ?: baseApp?.getTestBaseUrl() ?: BaseUrl("error", "error")

        val releaseBaseUrl = releaseBaseUrl ?: baseApp?.getReleaseBaseUrl() ?: BaseUrl("error", "error")

        if (releaseBaseUrl.host == "error") {
            log(this, "releaseBaseUrl should be not null")
        }
        if (testBaseUrl.host == "error") {
            log(this, "testBaseUrl should be not null")
        }

        // The release flag comes from the app model; the missing-address checks above only log, so
        // an "error" placeholder can still be returned.
        return if (baseApp?.getAppModel().isRelease()) releaseBaseUrl else testBaseUrl
    }


}
