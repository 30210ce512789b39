/*
 * Scans a QR code from a picked image. openScanner checks the scan permissions, asks the picture
 * handler for one image, decodes it with ZXing and navigates by what Config resolves from the
 * text.
 */
package com.dorriza.base.power.picture

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorriza.base.Config
import com.dorriza.base.R
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.showToast
import com.dorriza.base.ui.fragments.BaseFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/** 扫码用的权限请求码（页面的 requiredPermissions 给出需要的权限） */
const val SCAN_REQUEST_CODE = 0x5CA

/**
 * 扫码：权限都已授予时选一张图片，识别其中的二维码，按 Config.resolveContent 的结果跳转；
 * 权限未授予时先请求（结果回到页面的 onPermissionsGranted / onPermissionsDenied）
 */
fun BaseFragment.openScanner() {
    if (!hasPermissions(SCAN_REQUEST_CODE)) {
        requestPermissions(SCAN_REQUEST_CODE)
        return
    }
    // The arguments ask for at most one item of type 1, images. The result arrives asynchronously,
    // so the fragment may have lost its context by then.
    PictureHandler.from(this).select(1, 1, emptyArray()) { uris ->
        val context = context ?: return@select
        val text = uris.firstOrNull()?.let { decodeQrCode(context, Uri.parse(it)) }
        if (text == null) {
            showToast(getString(R.string.scan_no_code))
            return@select
        }
        // Text that Config cannot resolve is dropped silently, whereas an image with no readable
        // code shows a toast.
        val (url, type, appId) = Config.resolveContent(text) ?: return@select
        navigateByType(url, type, appId)
    }
}

/** 图片 [uri] 中二维码（条码）的文字，读不到图片或没有码时为 null */
fun decodeQrCode(context: Context, uri: Uri): String? {
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
    // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
    // RGBLuminanceSource expects.
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    return try {
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: NotFoundException) {
        null
    }
}
