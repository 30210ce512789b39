/*
 * Declares the one call that injects members into a SplashActivity instance.
 */
package com.dorriza.pcba.ui.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
