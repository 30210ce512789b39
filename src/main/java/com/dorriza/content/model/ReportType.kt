package com.dorriza.content.model

import java.io.Serializable

/**
 * 举报原因
 */
class ReportType(var id: Long = 0, var name: String? = null) : Serializable
