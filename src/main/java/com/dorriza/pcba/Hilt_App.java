/*
 * Serves as the application base class that builds the dependency-injection singleton component
 * and injects the app before BaseApp's own startup runs. componentManager holds a supplier that
 * builds the component with this application as its context. onCreate fetches that component,
 * injects App through it, and only then calls super.onCreate.
 */
package com.dorriza.pcba;

import com.dorriza.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends com.dorriza.base.BaseApp implements GeneratedComponentManagerHolder {
    /**
     * The supplier passes Hilt_App.this, so the component's application context is this same
     * instance.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            DaggerApp_HiltComponents_SingletonC.Builder builder = DaggerApp_HiltComponents_SingletonC.builder();
            builder.applicationContextModule(new ApplicationContextModule(Hilt_App.this));
            return builder.build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Generated component must be created first, before injection is called.
        App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // Injection comes before super.onCreate, so fields injected into App are already set when
        // BaseApp's onCreate runs.
        injector.inject((App) this);
        super.onCreate();
    }
}
