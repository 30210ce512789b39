package com.dorriza.pcba.user.ui;

/**
 * Hilt_BlockUserFragment casts its component to this type before injecting itself.
 */
public interface BlockUserFragment_GeneratedInjector {
  void injectBlockUserFragment(BlockUserFragment blockUserFragment);
}
