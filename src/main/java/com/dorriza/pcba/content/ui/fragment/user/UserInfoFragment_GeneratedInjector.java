/*
 * Declares the one method that injects dependencies into a UserInfoFragment.
 */
package com.dorriza.pcba.content.ui.fragment.user;

public interface UserInfoFragment_GeneratedInjector {
    void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
