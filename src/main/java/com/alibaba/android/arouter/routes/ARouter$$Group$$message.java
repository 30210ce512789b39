/*
 * Registers the "message" group's five FRAGMENT paths, covering chat, message list, notice list,
 * push settings and sessions. All of them use group "message", a null parameter-type map, priority
 * -1 and extra Integer.MIN_VALUE. Each path maps to a fragment in the im package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.im.ui.fragment.ChatFragment;
import com.dorriza.pcba.im.ui.fragment.MessageFragment;
import com.dorriza.pcba.im.ui.fragment.NoticeFragment;
import com.dorriza.pcba.im.ui.fragment.NotificationSettingFragment;
import com.dorriza.pcba.im.ui.fragment.ServerListFragment;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/chat-page", RouteMeta.build(RouteType.FRAGMENT, ChatFragment.class, "/message/chat-page", "message", null, -1, -2147483648));
    // "/message/message-list-page" opens ServerListFragment, not MessageFragment.
    atlas.put("/message/message-list-page", RouteMeta.build(RouteType.FRAGMENT, ServerListFragment.class, "/message/message-list-page", "message", null, -1, -2147483648));
    atlas.put("/message/notice-list-page", RouteMeta.build(RouteType.FRAGMENT, NoticeFragment.class, "/message/notice-list-page", "message", null, -1, -2147483648));
    // The push setting path maps to NotificationSettingFragment.
    atlas.put("/message/push-setting-page", RouteMeta.build(RouteType.FRAGMENT, NotificationSettingFragment.class, "/message/push-setting-page", "message", null, -1, -2147483648));
    // "/message/session-page" is the path that opens MessageFragment.
    atlas.put("/message/session-page", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/session-page", "message", null, -1, -2147483648));
  }
}
