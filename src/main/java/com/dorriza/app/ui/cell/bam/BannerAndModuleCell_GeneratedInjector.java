package com.dorriza.app.ui.cell.bam;

/**
 * The fragment's component is cast to this to inject a BannerAndModuleCell.
 */
public interface BannerAndModuleCell_GeneratedInjector {
  void injectActivityCell(BannerAndModuleCell activityCell);
}
