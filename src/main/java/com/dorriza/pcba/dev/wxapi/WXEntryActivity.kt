/*
 * Reuses the shared wxapi entry activity unchanged under this dev package.
 */
package com.dorriza.pcba.dev.wxapi

class WXEntryActivity : com.dorriza.pcba.wxapi.WXEntryActivity()
