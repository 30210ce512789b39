/*
 * Reads a version from JSON; null JSON or missing fields give an empty name and code 0.
 */
package com.dorriza.unimini.model

import org.json.JSONObject

/**
 * 本地已释放小程序的版本（名称与版本号）；未释放时为 ("", 0)
 */
data class UniVersion(val name: String, val code: Int) {
    constructor(info: JSONObject?) : this(info?.optString("name") ?: "", info?.optInt("code") ?: 0)
}
