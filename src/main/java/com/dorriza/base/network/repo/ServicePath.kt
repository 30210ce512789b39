package com.dorriza.base.network.repo

/**
 * The path of a Retrofit service under the base address; "@{path}" in it is replaced by the path
 * that the repo asks for.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServicePath(val value: String)
