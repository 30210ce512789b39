package com.dorriza.content.model

/**
 * 正文里的话题：以 “#话题 ” 写入文字
 */
class TopicDecor {

    /** 插入正文的话题文字 */
    fun format(topic: Topic): String = "${topic.showName} "
}
