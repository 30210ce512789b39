/*
 * Declares the one call that injects members into a SearchAddressFragment instance.
 */
package com.dorriza.pcba.ui.searchAddress;

public interface SearchAddressFragment_GeneratedInjector {
  void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment);
}
