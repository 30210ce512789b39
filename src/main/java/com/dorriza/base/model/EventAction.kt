package com.dorriza.base.model

import android.os.Bundle

/**
 * An event for one screen: dest is the receiving owner, id selects its callback, data is handed to it.
 */
class EventAction(val dest: Any, val id: Int, val data: Bundle)
