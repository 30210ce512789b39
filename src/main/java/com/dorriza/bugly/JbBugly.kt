/*
 * Sets up Bugly crash reporting and upgrade checks, and sends available upgrades to an activity
 * chosen by the caller. init applies fixed Beta timing, builds a BuglyStrategy, stores the upgrade
 * activity and hands off to initCrashReport. initCrashReport registers the upgrade listener only
 * when that activity is set, then calls Bugly.init. Upgrade results reach onUpgrade, which
 * launches the activity or, after checkUpgrade, may show a no-upgrade toast. manualCheckPending is
 * the state that checkUpgrade and onUpgrade share.
 */
package com.dorriza.bugly

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.dorriza.base.ktx.metaData
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import kotlin.reflect.KClass

//init bugly
object JbBugly {

    /**
     * Activity class launched when an upgrade is found; while it is null, initCrashReport
     * registers no upgrade listener.
     */
    private var upgradeActivity: KClass<out BuglyUpgradeBaseActivity>? = null
    /**
     * Set only by checkUpgrade and cleared once its result (upgrade or no-upgrade toast) is handled, so automatic checks
     * never show that toast.
     */
    private var manualCheckPending = false

    private fun configureBeta() {
        // Times are in milliseconds: 60 000 ms for the check period and 2 000 ms for the initial
        // delay; init runs this before Bugly.init so the values are in place when it starts.
        Beta.upgradeCheckPeriod = 60 * 1000L
        Beta.canShowApkInfo = true
        Beta.initDelay = 2 * 1000L
    }

    private fun onUpgrade(
        ctx: Context,
        ret: Int,
        strategy: UpgradeInfo?,
        isManual: Boolean,
        isSilence: Boolean
    ) {
        // A non-null UpgradeInfo means an upgrade is available; in that case the toast branch
        // below is skipped and the pending flag is cleared.
        if (strategy != null) {
            manualCheckPending = false
            val intent = Intent()
            val activity = upgradeActivity
            if (activity != null) {
                intent.setClass(Bugly.applicationContext, activity.java)
            }
            // NEW_TASK is needed because ctx is the context passed to init, which need not be an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
            return
        }
        if (manualCheckPending) {
            manualCheckPending = false
            Toast.makeText(
                ctx,
                ctx.getString(R.string.bugly_no_upgrade_tips),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun checkUpgrade(isManual: Boolean = true,
                     isSilence: Boolean = true){
        // Set before the check starts so that the callback, which may arrive later, sees the
        // request as manual.
        manualCheckPending = true
        Beta.checkUpgrade(isManual,isSilence)
    }

    fun init(
        context: Context,
        appKey: String? = null,
        upgradeActivity: KClass<out BuglyUpgradeBaseActivity>? = null,
        strategyConfig: ((BuglyStrategy) -> Unit)? = null
    ) {
        configureBeta()
        val strategy = BuglyStrategy()
        // Default id is brand and product joined by a colon; it is set before strategyConfig runs
        // so the caller can override it.
        strategy.deviceID = Build.BRAND + ":" + Build.PRODUCT

        if (strategyConfig != null) {
            strategyConfig(strategy)
        }
        // Stored before initCrashReport because that method reads it to decide whether to register
        // the upgrade listener.
        this.upgradeActivity = upgradeActivity
        initCrashReport(context, appKey, strategy)
    }

    fun initCrashReport(context: Context, appKey: String?, strategy: BuglyStrategy) {
        // Falls back to the BUGLY_KEY meta-data entry in the manifest when no key is passed.
        val appKey = appKey ?: {
            //from AndroidManifest.xml
            context.metaData().getString("BUGLY_KEY", "")
        }()
        Log.e("bugly", "initCrashReport: 请配置bugly的appKey")
        if (upgradeActivity != null) {
            Beta.upgradeListener = UpgradeListener { ret, strategy, isManual, isSilence ->
                onUpgrade(context, ret, strategy, isManual, isSilence)
                null
            }
        }
        Bugly.init(context, appKey, false, strategy)
    }


}
