/*
 * Robolectric tests of base view models. They check that UIViewModel.launchApi sends a thrown
 * exception to onError. They also check that EventViewModel delivers an event only to the owner it
 * names while that owner is resumed, keeps one callback per key, and ends a collector when its
 * owner is destroyed.
 */
package com.dorriza.base

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorriza.base.model.EventAction
import com.dorriza.base.viewmodel.EventViewModel
import com.dorriza.base.viewmodel.UIViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * A LifecycleOwner whose state the test sets by hand.
 */
class Owner : LifecycleOwner {
    val registry = LifecycleRegistry(this)
    override fun getLifecycle() = registry
}

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class ViewModelTest {

    @Test
    fun launchApiRoutesFailuresToOnError() {
        val errors = mutableListOf<Throwable>()
        val model = object : UIViewModel(RuntimeEnvironment.getApplication()) {
            override fun onError(exception: Throwable) {
                errors.add(exception)
            }
        }
        model.launchApi { throw IllegalStateException("boom") }
        // Idling the main looper lets the launched work finish before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("boom", errors.single().message)
    }

    @Test
    fun eventsReachOnlyTheResumedDestination() {
        val model = EventViewModel(RuntimeEnvironment.getApplication())
        val resumed = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val stopped = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val got = mutableListOf<String>()
        // Both owners register key 3. getData starts a collector for each owner, and the looper is
        // idled so they run before any event is sent.
        model.addEventGetData(resumed, 3 to { b: Bundle -> got.add("resumed:" + b.getString("v")) })
        model.addEventGetData(stopped, 3 to { b: Bundle -> got.add("stopped:" + b.getString("v")) })
        model.getData(resumed)
        model.getData(stopped)
        shadowOf(Looper.getMainLooper()).idle()
        model.setData(EventAction(resumed, 3, bundleOf("v" to "a")))
        model.setData(EventAction(stopped, 3, bundleOf("v" to "b")))
        // Only the first event arrives: the second names the owner in CREATED state, and the third
        // uses key 4, which no owner registered.
        model.setData(EventAction(resumed, 4, bundleOf("v" to "c")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("resumed:a"), got)

        // a key registered again replaces its callback; a destroyed owner's collector ends
        val other = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        model.addEventGetData(other, "k" to { _: Bundle -> got.add("old") })
        model.addEventGetData(other, "k" to { _: Bundle -> got.add("new") })
        model.getData(other)
        stopped.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()
        // A string key is matched through its hashCode, as this EventAction shows.
        model.setData(EventAction(other, "k".hashCode(), bundleOf()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("resumed:a", "new"), got)
        // Two collectors remain after the stopped owner is destroyed: those of the resumed owner
        // and of other.
        assertEquals(2, model.dataFlowChannel.subscriptionCount.value)
    }
}
