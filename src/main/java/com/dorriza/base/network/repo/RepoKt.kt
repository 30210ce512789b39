/*
 * Top-level shortcuts to the factories of the session repository and the token manager.
 */
package com.dorriza.base.network.repo

import android.content.Context

fun createSessionRepository(context: Context) = SessionRepository.create(context)

fun createTokenManager(context: Context) = TokenManager.getOrCreate(context)
