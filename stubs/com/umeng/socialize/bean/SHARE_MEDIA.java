// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK, not served; it shares through the
// target apps, which can't run on the JVM): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ
}
