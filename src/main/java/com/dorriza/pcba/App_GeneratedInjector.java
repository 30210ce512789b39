/*
 * Entry point through which the application component injects the App instance.
 */
package com.dorriza.pcba;

public interface App_GeneratedInjector {

    void inject(App app);
}
