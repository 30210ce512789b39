/*
 * Entry point through which the fragment's component injects its fields.
 */
package com.dorriza.operation.ui.fragment.integral;

public interface UoIntegralFragment_GeneratedInjector {
    void injectUoIntegralFragment(UoIntegralFragment uoIntegralFragment);
}
