package com.dorriza.base.network.repo

/** Resource.status：请求成功 */
const val SUCCESS = 1

/** Resource.status：请求失败 */
const val ERROR = 2
