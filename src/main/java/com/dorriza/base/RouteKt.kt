package com.dorriza.base

/** The route as the app opens it: mapped and rewritten by Config.resolvePath. */
fun String.toRoute() = Config.resolvePath(this)
