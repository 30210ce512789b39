package com.dorriza.base.power.buriedPoint

/**
 * 埋点回调，由 Config 持有
 */
interface BuriedCallback
