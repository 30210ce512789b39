/*
 * Decides whether the app is in the foreground from activity lifecycle callbacks. It keeps a count
 * of started activities and a flag for the most recent resume or pause. It also keeps a list of
 * activities that have been created and not yet destroyed.
 */
package com.dorriza.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppState : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    private var resumed = false

    //记录界面数量
    private var startedCount = 0

    /**
     * startedCount is starts minus stops. For example, two visible activities give 2, and it
     * reaches 0 only after both stop. The resumed flag covers an activity that is resumed.
     */
    fun isForeground(): Boolean {
        return resumed || startedCount > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        resumed = false
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityStopped(activity: Activity) {
        --startedCount
    }
}
