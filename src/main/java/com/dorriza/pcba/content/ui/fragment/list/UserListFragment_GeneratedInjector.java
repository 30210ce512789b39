package com.dorriza.pcba.content.ui.fragment.list;

public interface UserListFragment_GeneratedInjector {
  /**
   * Lets the fragment component fill the injected members of a UserListFragment once it attaches.
   */
  void injectUserListFragment(UserListFragment userListFragment);
}
