// Stand-in for io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView from DCloud's uni
// mini-program SDK, which no registry serves (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The splash shown while a mini-program loads; the class is named in UniMPOpenConfiguration. */
public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String extra2, String extra3);

    void onCloseSplash(ViewGroup rootView);
}
