/*
 * Holds a media URL, an optional replacement playback URL and a saved play position.
 */
package com.dorriza.pcba.content.model

/**
 * 播放数据
 */
class MediaDataSource(
    var url: String,   //播放地址
) {

    private var playUrlOverride: String? = null  //自定义播放地址
    /**
     * Reads fall back to url until a value is set; e.g. with url "a" it reads "a", and after
     * playUrl = "b" it reads "b".
     */
    var playUrl: String
        get() = playUrlOverride ?: url
        set(value) {
            playUrlOverride = value
        }

    /** 播放位置  */
    var playPosition: Long = 0


}
