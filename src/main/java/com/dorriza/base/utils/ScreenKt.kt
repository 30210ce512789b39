package com.dorriza.base.utils

import android.content.res.Resources

/** dp 转 px（按屏幕密度，四舍五入） */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** 屏幕宽度，px */
fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
