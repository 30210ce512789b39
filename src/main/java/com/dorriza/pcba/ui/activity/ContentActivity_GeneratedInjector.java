/*
 * Declares the one call that injects members into a ContentActivity instance.
 */
package com.dorriza.pcba.ui.activity;

public interface ContentActivity_GeneratedInjector {
  void injectContentActivity(ContentActivity contentActivity);
}
