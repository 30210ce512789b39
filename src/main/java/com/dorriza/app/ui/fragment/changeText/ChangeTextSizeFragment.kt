/*
 * Lets the user choose one of four text scales with a seek bar whose stops 0, 33, 66 and 100 map
 * to 0.8, 1.0, 1.2 and 1.4. When the content is created, the fragment observes the view model's
 * scale LiveData. It then places the bar at the saved scale, applies that scale once directly, and
 * only after that attaches the listener. Each stop the bar lands on goes to the view model, which
 * stores it and emits it back through the observer to applyTextScale.
 */
package com.dorriza.app.ui.fragment.changeText

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.ktx.findView

@Route(path = "/app/text-size-page")
open class ChangeTextSizeFragment : BaseFragment() {

    val viewModel: ChangeTextSizeModel by viewModels<ChangeTextSizeModel>()

    init {
        setLayout(R.layout.app_activity_change_text_size)
    }

    private val seekBarDelegate = findView(R.id.app_seek_bar)
    /**
     * The cast is to a nullable type, so every use of the bar below goes through a safe call.
     */
    private val seekBar get() = seekBarDelegate.value as SeekBar?

    init {
        findView(R.id.app_content)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        viewModel.getTextScaleLiveData().observe(this) {
            if (it == null) return@observe
            applyTextScale(it)
        }

        // 初始化SeekBar
        // 从存储中获取当前档位
        var sp = viewModel.getSavedTextScale()
        seekBar?.apply {
            // The floats are compared exactly, so only the four values written by the listener
            // match. The default 1.0f gives 33, while 1.4f or any other stored value falls through
            // to 100.
            when (sp) {
                0.8f -> {
                    progress = 0
                }
                1.0f -> {
                    progress = 33
                }
                1.2f -> {
                    progress = 66
                }
                else -> {
                    progress = 100
                }
            }
        }
        // The stored scale is applied here directly, not only through the observer.
        applyTextScale(sp)

        setupSeekBar(seekBar)

    }

    /**
     * This is an empty hook that receives the stored scale at startup and each scale the observer
     * delivers; subclasses can override it to act on the scale.
     */
    open fun applyTextScale(scale: Float) {

    }

    /**
     * 设置滑条: 字体大小分段滑条
     * @param recordTizi 滑条对象
     */
    private fun setupSeekBar(recordTizi: SeekBar?) {
        recordTizi?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only exact stops change the scale; intermediate progress values during a drag
                // fall through applyProgress and have no effect.
                applyProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 计算最近的档位
                val progress = seekBar.progress
                // This snaps to the nearest stop using the midpoints between stops. For example,
                // 40 is below 49 and becomes 33, and 82 becomes 100.
                when {
                    progress < 16 -> {
                        seekBar.progress = 0
                    }

                    progress < 49 -> {
                        seekBar.progress = 33
                    }

                    progress < 82 -> {
                        seekBar.progress = 66
                    }

                    else -> {
                        seekBar.progress = 100
                    }
                }

                // If the bar already sat on a stop, assigning the same progress fires no change
                // callback, so this call makes sure the scale is still sent. If the snap did
                // change the progress, the scale may be sent twice.
                applyProgress(seekBar.progress)

            }

            // Any progress other than the four stops is ignored.
            fun applyProgress(progress: Int) {
                when (progress) {
                    0 -> {
                        viewModel.setTextScale(0.8f)
                    }

                    33 -> {
                        viewModel.setTextScale(1f)
                    }

                    66 -> {
                        viewModel.setTextScale(1.2f)
                    }

                    100 -> {
                        viewModel.setTextScale(1.4f)
                    }
                }
            }

        })

    }


}
