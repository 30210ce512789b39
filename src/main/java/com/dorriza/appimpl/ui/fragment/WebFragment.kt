/*
 * Exposes Hilt_WebFragment to ARouter under /app/webpage-page and adds no members.
 */
package com.dorriza.appimpl.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    path = "/app/webpage-page"
)
class WebFragment : Hilt_WebFragment() {
}
