/*
 * Singleton function that creates a new RevokeRecyclerAdapter per call; RevokeActivity passes it
 * to lazy, so it builds one adapter on first use.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

import app.home.no_harassment.revoke.RevokeRecyclerAdapter

object RevokeAdapterFactory : () -> RevokeRecyclerAdapter by { RevokeRecyclerAdapter() }
