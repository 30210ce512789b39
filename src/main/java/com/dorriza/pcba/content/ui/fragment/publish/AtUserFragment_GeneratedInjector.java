/*
 * Declares the one callback that injects dependencies into an AtUserFragment.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

public interface AtUserFragment_GeneratedInjector {
  void injectAtUserFragment(AtUserFragment atUserFragment);
}
