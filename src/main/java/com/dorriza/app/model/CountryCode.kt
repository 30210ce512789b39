package com.dorriza.app.model

/**
 * 国家/地区及其电话区号，[letter] 为索引字母
 */
class CountryCode(val name: String, val code: String, val letter: String)
