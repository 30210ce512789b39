package com.dorriza.base.model

/**
 * What the app says of itself: its id, version and build flavour. Set once by BaseApp.initAppModel.
 */
data class AppModel(
    val applicationId: String,
    val versionName: String,
    val versionCode: Int,
    val env: String,
    val debug: Boolean
)
