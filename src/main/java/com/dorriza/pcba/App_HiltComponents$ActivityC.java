/*
 * Activity-level Hilt component: one object of this type injects the six activity-level classes
 * named by its injector interfaces and gives activities the Hilt view model factory. Through the
 * fragment builder entry point it also creates the fragment components beneath it. It sits under
 * the retained-activity component, so classes injected here can also use retained and singleton
 * bindings.
 */
package com.dorriza.pcba;

import com.dorriza.app.ui.upgradle.UpgradleDialog_GeneratedInjector;
import com.dorriza.pcba.ui.activity.ContentActivity_GeneratedInjector;
import com.dorriza.pcba.ui.activity.SplashActivity_GeneratedInjector;
import com.dorriza.pcba.ui.activity.main.MainActivity_GeneratedInjector;
import com.dorriza.pcba.user.ui.login.main.LoginActivity_GeneratedInjector;
import com.dorriza.pcba.user.ui.setPwd.ForgetActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt injects a class by casting this component to that class's injector interface, so a new
 * activity-level class that Hilt injects must be listed here or that cast fails at run time.
 */
public abstract class App_HiltComponents$ActivityC implements UpgradleDialog_GeneratedInjector,
    ContentActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    ForgetActivity_GeneratedInjector,
    GeneratedComponent,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
