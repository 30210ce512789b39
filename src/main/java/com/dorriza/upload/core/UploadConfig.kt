package com.dorriza.upload.core

/** The upload targets (first that takes a module wins) and the after-upload events by key. */
object UploadConfig {

    private val targets = mutableListOf<UploadTarget>()
    private val afterUploadEvents = mutableMapOf<String, AfterUploadEvent>()

    @Synchronized
    fun addTarget(target: UploadTarget) {
        targets.add(target)
    }

    /** Adds the app's own backend, which takes every module. */
    fun addDefaultTargets() {
        addTarget(DefaultUploadTarget())
    }

    /** An event replaces the one registered before under the same key. */
    @Synchronized
    fun addAfterUploadEvent(event: AfterUploadEvent) {
        afterUploadEvents[event.getEventKey()] = event
    }

    /** Drops the after-upload events and the records of ended tasks. */
    @Synchronized
    fun release() {
        afterUploadEvents.clear()
        UploadHandler.releaseEnded()
    }

    @Synchronized
    internal fun targetsSnapshot(): List<UploadTarget> = targets.toList()

    @Synchronized
    internal fun eventOf(key: String?): AfterUploadEvent? = key?.let { afterUploadEvents[it] }
}
