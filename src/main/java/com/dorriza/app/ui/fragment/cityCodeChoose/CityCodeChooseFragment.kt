/*
 * Shows country codes in a list grouped by letter, with every group expanded, and returns the
 * tapped entry's code to the caller. The same groups from the view model fill both the adapter and
 * indexMap, which maps each letter to its group position. IndexControl uses that map to jump to a
 * group when a letter on the side index is touched.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.app.databinding.AppActivityCityChooseBinding
import com.dorriza.app.model.CountryCode
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ui.fragments.BaseFragment

@Route(path = "/app/country-code-page")
open class CityCodeChooseFragment : BaseFragment() {

    /**
     * 国家列表适配器
     */
    val adapter = CityCodeChooseAdapter()

    /**
     * 字母索引对应的分组位置
     */
    val indexMap: MutableMap<String, Int> = HashMap()

    private val viewModel by viewModels<CityCodeChooseModel>()

    override fun getTitle(): String {
        return getResString(R.string.app_choose_country_title)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        val binding = inflateBinding(parent, R.layout.app_activity_city_choose) as AppActivityCityChooseBinding
        binding.listView.setVerticalScrollBarEnabled(false)
        binding.listView.setAdapter(adapter)
        val groups = viewModel.countryGroups()
        // A group's position here equals its position in the adapter, because the same list is
        // passed to setData. If a letter appears more than once, the map keeps its last position.
        groups.forEachIndexed { position, (letter, _) -> indexMap[letter] = position }
        adapter.setData(groups)
        (0 until groups.size).forEach { binding.listView.expandGroup(it) }
        // Returning true consumes group clicks, so the groups expanded above cannot be collapsed.
        binding.listView.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener true
        }
        binding.listView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val cityCode = adapter.getChild(groupPosition, childPosition) as CountryCode

            val intent = Intent()
            intent.putExtra("countryCode", cityCode.code)
            // -1 is Activity.RESULT_OK, and the result carries the code under the extra
            // "countryCode".
            setResult(-1, intent)
            finish()
            return@setOnChildClickListener false
        }


        binding.index.setTextColor(resources.getColor(R.color.colorPrimary))

        // The controller is not stored in a field; it stays reachable through the listener it
        // registers on the index view.
        IndexControl(binding.listView, binding.index, binding.text, indexMap)

    }

}
