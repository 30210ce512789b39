/*
 * Declares the injection entry point that fills an AppModuleCell's dependencies.
 */
package com.dorriza.appimpl.ui.cell;

public interface AppModuleCell_GeneratedInjector {
  void injectAppModuleCell(AppModuleCell appModuleCell);
}
