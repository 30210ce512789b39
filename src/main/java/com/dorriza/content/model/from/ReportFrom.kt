package com.dorriza.content.model.from

/**
 * 举报的请求体：[targetType] 为被举报对象的种类（content、comment、user），[typeId] 为举报原因
 */
class ReportFrom(
    var targetId: Long = 0,
    var targetType: String = "",
    var typeId: Long = 0,
    var content: String = ""
)
