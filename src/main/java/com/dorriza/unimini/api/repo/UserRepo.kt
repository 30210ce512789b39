package com.dorriza.unimini.api.repo

import android.content.Context
import com.dorriza.base.network.repo.BaseRepo

/**
 * The mini-program module's user repo; the application component builds it, nothing asks it yet.
 */
class UserRepo(context: Context) : BaseRepo(context)
