/*
 * Declares the injection entry point that fills a BannerAndModuleCell's dependencies.
 */
package com.dorriza.appimpl.ui.cell;

public interface BannerAndModuleCell_GeneratedInjector {
  void injectBannerAndModuleCell(BannerAndModuleCell bannerAndModuleCell);
}
