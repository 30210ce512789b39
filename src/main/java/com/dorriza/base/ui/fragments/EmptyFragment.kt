package com.dorriza.base.ui.fragments

import androidx.fragment.app.Fragment

/**
 * 空页面，路由找不到页面时的占位
 */
class EmptyFragment : Fragment()
