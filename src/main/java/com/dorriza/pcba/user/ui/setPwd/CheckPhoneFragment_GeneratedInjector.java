package com.dorriza.pcba.user.ui.setPwd;

/**
 * Hilt_CheckPhoneFragment casts its component to this type before injecting itself.
 */
public interface CheckPhoneFragment_GeneratedInjector {
  void injectCheckPhoneFragment(CheckPhoneFragment checkPhoneFragment);
}
