/*
 * Registry from service names to DataService instances. register records classes in order.
 * getServices creates each registered class once, caches it, and returns the instances with the
 * asked name, newest registration first. Both entry points lock the object, so registration and
 * creation do not interleave.
 */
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
        // A class registered twice keeps its first position.
        service.forEach { if (it !in serviceClasses) serviceClasses.add(it) }
    }

    /**
     * 名为 [serviceName] 的全部服务，后注册的在前（前一个不处理某个 action 时交给下一个）
     */
    @Synchronized
    fun getServices(context: Context, serviceName: String): List<DataService> {
        // On the first lookup every registered class is instantiated, whatever its name, because
        // serviceName can only be read from an instance.
        return serviceClasses.map { clazz ->
            instances.getOrPut(clazz) {
                clazz.java.getDeclaredConstructor().newInstance().also {
                    it.context = context.applicationContext
                }
            }
        }.filter { it.serviceName == serviceName }.reversed()
    }
}
