package com.dorriza.upload.core

import android.content.Context
import com.dorriza.base.network.repo.ServiceManager

/** Where the files of a module are uploaded. */
interface UploadTarget {
    /**
     * The URL a file of module is POSTed to (multipart, part "file", field "module"), or null
     * when this target doesn't take the module.
     */
    fun uploadUrl(context: Context, module: String): String?
}

/** The app's own backend: "<app base url>file/v1/upload", for every module. */
class DefaultUploadTarget : UploadTarget {
    override fun uploadUrl(context: Context, module: String): String =
        ServiceManager.baseUrl(context).getBaseUrl("file/v1") + "upload"
}
