/*
 * Declares injectMainActivity2, which fills a MainActivity's members.
 */
package com.dorriza.pcba.ui.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity2(MainActivity mainActivity);
}
