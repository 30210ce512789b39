/*
 * copyTo builds a new T through its no-argument constructor, copies the matching properties via
 * DataCopy with an identity mapper, then applies body.
 */
package com.dorriza.base.network.data.copy

/**
 * 按同名属性（getter/setter）把本对象复制进一个新建的 [T]（须有无参构造），再由 [body] 补充。
 * 类型不同的值原样交给 setter，装不进的跳过。
 */
inline fun <reified T : Any> Any.copyTo(body: T.() -> Unit = {}): T {
    val target = T::class.java.getDeclaredConstructor().newInstance()
    DataCopy.copyProperties(this, target, arrayOf(), { it })
    return target.apply(body)
}
