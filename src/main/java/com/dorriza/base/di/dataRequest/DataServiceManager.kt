package com.dorriza.base.di.dataRequest

import android.content.Context
import kotlin.reflect.KClass

/**
 * 数据服务注册表：register 登记服务类，查找时以无参构造创建实例（每个类一个）
 */
object DataServiceManager {
    private val serviceClasses = mutableListOf<KClass<out DataService>>()
    private val instances = mutableMapOf<KClass<out DataService>, DataService>()

    @Synchronized
    fun register(vararg service: KClass<out DataService>) {
        service.forEach { if (it !in serviceClasses) serviceClasses.add(it) }
    }

    /**
     * 按 serviceName 查找服务，没有时返回 null。同名时后注册的优先
     */
    @Synchronized
    fun getService(context: Context, serviceName: String): DataService? {
        return serviceClasses.map { clazz ->
            instances.getOrPut(clazz) {
                clazz.java.getDeclaredConstructor().newInstance().also {
                    it.context = context.applicationContext
                }
            }
        }.lastOrNull { it.serviceName == serviceName }
    }
}
