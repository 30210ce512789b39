// Stand-in for com.umeng.umverify.view.UMAbstractPnsViewDelegate (Umeng one-tap sign-in): told when
// a registered custom view of the sign-in page is created.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
