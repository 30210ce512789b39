package com.dorriza.base.model

/**
 * A service base address: scheme, host and an optional path prefix, e.g. https://host/api/.
 */
data class BaseUrl(val scheme: String, val host: String) {
    var path: String? = null

    /** The base address with the given service path appended; always ends with "/". */
    fun getBaseUrl(servicePath: String? = null): String {
        val parts = listOfNotNull(path, servicePath).map { it.trim('/') }.filter { it.isNotEmpty() }
        return "$scheme://$host/" + parts.joinToString("") { "$it/" }
    }

    override fun toString() = getBaseUrl()
}
