/*
 * Lets Hilt_CategoryListFragment inject a CategoryListFragment by casting its component to this
 * type.
 */
package com.dorriza.pcba.content.ui.fragment;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
