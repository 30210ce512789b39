/*
 * Each get call builds a new LongVideoItem through its no-argument constructor.
 */
package com.dorriza.pcba.content.ui.item;

import javax.inject.Provider;

public final class LongVideoItem_Factory implements Provider {
  @Override
  public LongVideoItem get() {
    return newInstance();
  }

  public static LongVideoItem newInstance() {
    return new LongVideoItem();
  }
}
