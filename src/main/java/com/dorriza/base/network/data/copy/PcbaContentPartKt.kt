package com.dorriza.base.network.data.copy

/** 把本对象复制成新的 [T]（DataCopy.copy），类型不同的属性值经 [mapper] 转换 */
inline fun <reified T : Any> Any.copy(noinline mapper: (Any) -> Any): T = DataCopy.copy(this, T::class, mapper)
