/*
 * Declares the injection entry point that fills an AppBannerCell's dependencies.
 */
package com.dorriza.appimpl.ui.cell;

public interface AppBannerCell_GeneratedInjector {
  void injectAppBannerCell(AppBannerCell appBannerCell);
}
