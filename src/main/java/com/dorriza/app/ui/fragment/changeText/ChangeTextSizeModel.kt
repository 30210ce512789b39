/*
 * Keeps the chosen text scale in an MMKV store under a single key and exposes it as LiveData.
 * setTextScale hands the value to a SimpleTrans whose factory writes it, reads it back with a
 * default of 1.0, and wraps the result in a MutableLiveData.
 */
package com.dorriza.app.ui.fragment.changeText

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.preferences
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import com.tencent.mmkv.MMKV

class ChangeTextSizeModel : UIViewModel {
    val prefs: MMKV = preferences("textscale_mmkv")

    // SimpleTrans实例
    private val textScale = SimpleTrans.create<Float, Float> { newScale ->
        MutableLiveData(saveAndReadTextScale(newScale))
    }

    constructor(app: Application) : super(app)

    fun getTextScaleLiveData(): LiveData<Float> {
        textScale.reset()
        return textScale
    }


    // 保存并返回当前的字体缩放比例
    private fun saveAndReadTextScale(newScale: Float): Float {
        prefs.encode("text_scale_key", newScale) // 保存
        return prefs.getFloat("text_scale_key", 1.0f) // 读取并返回保存的值
    }

    // 设置新的字体缩放比例
    fun setTextScale(newScale: Float) {
        textScale.trigger(newScale)
    }

    // 获取当前保存的字体缩放比例
    fun getSavedTextScale(): Float {
        // Returns 1.0 when no scale has been stored yet.
        return prefs.getFloat("text_scale_key", 1.0f)
    }

}
