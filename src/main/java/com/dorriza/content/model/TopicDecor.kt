package com.dorriza.content.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * 正文里的话题：以 “#话题 ” 写入文字，显示时给每个 #话题 着色
 */
class TopicDecor {

    /** 插入正文的话题文字 */
    fun format(topic: Topic): String = "${topic.showName} "

    /** 给 [text] 里的每个 #话题（到空白为止）着色 */
    fun decorate(text: CharSequence, @ColorInt color: Int): CharSequence {
        val spannable = SpannableString(text)
        TOPIC.findAll(text).forEach {
            spannable.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** [text] 里的话题名（不含 #） */
    fun topicNames(text: CharSequence): List<String> = TOPIC.findAll(text).map { it.value.substring(1) }.toList()

    companion object {
        private val TOPIC = Regex("#[^#\\s]+")
    }
}
