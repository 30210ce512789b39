package com.dorriza.unimini.provider

import androidx.core.content.FileProvider

/**
 * The uni files' FileProvider ("<apkApplicationId>.uni.fileprovider"); its own class so it can
 * stand in the manifest beside the app's FileProvider.
 */
class UniFileProvider : FileProvider()
