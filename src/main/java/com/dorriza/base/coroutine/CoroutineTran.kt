/*
 * LiveData that runs a suspend function through the view model's launchApi and publishes each
 * result as its value.
 */
package com.dorriza.base.coroutine

import androidx.lifecycle.LiveData
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 协程转换：以 ViewModel 的作用域执行 [body]，结果发给观察者
 * （失败交给 UIViewModel.onError）
 */
class CoroutineTran<In, Out>(private val body: suspend (In) -> Out) : LiveData<Out>() {

    fun execute(viewModel: UIViewModel, data: In) {
        viewModel.launchApi {
            value = body(data)
        }
    }
}
