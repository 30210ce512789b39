package com.dorriza.pcba.user.ui.problem;

/**
 * Hilt_ProblemDialog casts its component to this type before injecting itself.
 */
public interface ProblemDialog_GeneratedInjector {
  void injectProblemDialog2(ProblemDialog problemDialog);
}
