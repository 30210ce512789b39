/*
 * Fills the given map with this group's eight routes, each keyed by its path string. Each
 * RouteMeta repeats that path and the group name "user", which is also the first segment of every
 * path. The last three arguments are identical on all entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.user.ui.BlockUserFragment;
import com.dorriza.pcba.user.ui.editinfo.EditInfoFragment;
import com.dorriza.pcba.user.ui.login.account.AccountLoginFragment;
import com.dorriza.pcba.user.ui.login.main.LoginActivity;
import com.dorriza.pcba.user.ui.login.preLogin.TokenLoginFragment;
import com.dorriza.pcba.user.ui.problem.ProblemDialog;
import com.dorriza.pcba.user.ui.qr.QrDecodeFragment;
import com.dorriza.pcba.user.ui.setPwd.ForgetActivity;

import java.util.Map;

/**
 * Route table for the "user" group: login and set-password are activities, the rest fragments.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Map.put replaces any earlier value stored under the same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are literal strings, so renaming a screen class leaves its route path unchanged.
    atlas.put("/user/account-login-page", RouteMeta.build(RouteType.FRAGMENT, AccountLoginFragment.class, "/user/account-login-page", "user", null, -1, -2147483648));
    atlas.put("/user/block-user-page", RouteMeta.build(RouteType.FRAGMENT, BlockUserFragment.class, "/user/block-user-page", "user", null, -1, -2147483648));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    // A dialog registered with the FRAGMENT type.
    atlas.put("/user/problem-dialog", RouteMeta.build(RouteType.FRAGMENT, ProblemDialog.class, "/user/problem-dialog", "user", null, -1, -2147483648));
    atlas.put("/user/qr-decode-page", RouteMeta.build(RouteType.FRAGMENT, QrDecodeFragment.class, "/user/qr-decode-page", "user", null, -1, -2147483648));
    // The path says set-pwd while the class is ForgetActivity; lookups go only by the path string.
    atlas.put("/user/set-pwd-page", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/user/set-pwd-page", "user", null, -1, -2147483648));
    atlas.put("/user/token-login-page", RouteMeta.build(RouteType.FRAGMENT, TokenLoginFragment.class, "/user/token-login-page", "user", null, -1, -2147483648));
    atlas.put("/user/user-edit-page", RouteMeta.build(RouteType.FRAGMENT, EditInfoFragment.class, "/user/user-edit-page", "user", null, -1, -2147483648));
  }
}
