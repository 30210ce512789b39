/*
 * A view model that holds one nullable Content, read and replaced through a getter and setter. The
 * value starts as null.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.Content

class ShortVideoModel(app: Application) : UIViewModel(app) {
    private var content: Content? = null

    fun getContent(): Content? {
        return content
    }

    fun setContent(content: Content?) {
        this.content = content
    }

    fun setPosition(position: Int) {
    }
}
