package com.dorriza.base.anno

/**
 * 标记页面里嵌套的 BaseEvent 类：页面（BaseFragment）创建时建一个并注册接收 [actions] 的广播，销毁时取消
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Event(val actions: Array<String>)
