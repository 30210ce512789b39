/*
 * A process-wide set of pending refresh actions keyed by name. invalidate records one per key, and
 * refresh takes and clears them under the lock before running them.
 */
package com.dorriza.base.data

/**
 * 数据状态：某份数据过期后登记它的刷新动作，主页回到前台时（refresh）统一刷新一次
 */
object DataStateHandler {

    private val staleStates = LinkedHashMap<String, () -> Unit>()

    /** 登记 key 对应的数据已过期；同一 key 只保留最近的刷新动作 */
    @Synchronized
    fun invalidate(key: String, refresher: () -> Unit) {
        staleStates[key] = refresher
    }

    /** 刷新所有过期的数据，刷新过的不再刷新 */
    fun refresh() {
        val refreshers = synchronized(this) {
            staleStates.values.toList().also { staleStates.clear() }
        }
        // Refreshers run outside the lock, so one may call invalidate again, and that entry waits
        // for the next refresh.
        refreshers.forEach { it() }
    }
}
