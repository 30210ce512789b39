/*
 * Registers the "finance" group's two FRAGMENT paths, the wallet and withdraw pages. Both use
 * group "finance", a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.finance.WalletFragment;
import com.dorriza.pcba.finance.WithdrawFragment;

import java.util.Map;

public class ARouter$$Group$$finance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/finance/wallet-page", RouteMeta.build(RouteType.FRAGMENT, WalletFragment.class, "/finance/wallet-page", "finance", null, -1, -2147483648));
    // Example: navigating to "/finance/withdraw-page" returns a new WithdrawFragment.
    atlas.put("/finance/withdraw-page", RouteMeta.build(RouteType.FRAGMENT, WithdrawFragment.class, "/finance/withdraw-page", "finance", null, -1, -2147483648));
  }
}
