/*
 * Logs every HTTP exchange in the OkHttp chain. After the request proceeds, up to 1 MB of the
 * response body is peeked. The method, URL, POST form fields and that body are then logged, with
 * the body pretty-printed at 4-space indent when it starts as a JSON object or array. The response
 * itself is returned untouched, so later interceptors and callers still read its full body.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.logs
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResultInterceptor(context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The rebuilt request is both the one sent and the one logged, so the log matches what
        // went out.
        val origin = chain.request().newBuilder().build()
        val response = chain.proceed(origin)
        // peek at most 1 MB so the original body stays readable downstream
        val responseOriginal = response.peekBody(1024 * 1024L)
        val reuse = responseOriginal.string()
        logRequestAndResponse(origin, reuse)
        return response
    }
    private fun logRequestAndResponse(request: Request,result:String) {
        log("${request.method}:${request.url}")
        // Only POST bodies are inspected. Multipart bodies get a single notice, form bodies get
        // one name:value line per field, and other body types log nothing.
        if(request.body !=null && request.method == "POST"){
             if (request.body is MultipartBody) {
                log("暂不支持打印 MultipartBody 参数")
            }
            if (request.body is FormBody) {
                 for (i in 0 until (request.body as FormBody).size) {
                     log("${(request.body as FormBody).name(i)}:${(request.body as FormBody).value(i)}")
                 }
            }
        }
        try {
            // Text not starting with { or [ is logged as is. Text that starts with one but fails
            // to parse throws JSONException, which is caught below, so nothing of that body is
            // logged.
            val formatJson = when{
                result.startsWith("{") -> JSONObject(result).toString(4)
                result.startsWith("[") -> JSONArray(result).toString(4)
                else -> result
            }
            logs {
                // long output is split into lines to stay below the log entry size limit
                if (formatJson.length > 4000) {
                    for (c in formatJson.split(lineSeparator!!.toRegex())) {
                        add(c)
                    }
                } else {
                    add(formatJson)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object{
        val lineSeparator: String? = System.getProperty("line.separator")
    }
}
