package com.dorriza.app.ui.fragment.cityCodeChoose

import android.app.Application
import com.dorriza.app.R
import com.dorriza.app.model.CountryCode
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 国家/地区与区号（资源 app_country_codes，每项 "名称|区号|索引字母"）
 */
class CityCodeChooseModel(app: Application) : UIViewModel(app) {

    /** 按索引字母分组、字母顺序排列 */
    fun countryGroups(): List<Pair<String, List<CountryCode>>> =
        getApplication<Application>().resources.getStringArray(R.array.app_country_codes)
            .map { it.split("|") }
            .map { (name, code, letter) -> CountryCode(name, code, letter) }
            .groupBy { it.letter }
            .toSortedMap()
            .map { (letter, list) -> Pair(letter, list) }
}
