/*
 * Sets a fragment's longvideoItem field straight from the given LongVideoItem, replacing any
 * earlier value.
 */
package com.dorriza.pcba.content.ui.fragment.list;

import com.dorriza.pcba.content.ui.item.LongVideoItem;

public final class ContentListFragment_MembersInjector {
  public static void injectMLongVideoItem(ContentListFragment instance, LongVideoItem item) {
    instance.longvideoItem = item;
  }
}
