package com.dorriza.base.anno

/**
 * 标记 UIViewModel 中需要经 SavedStateHandle 保存和恢复的字段（见 SavedStateHandler）
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class State
