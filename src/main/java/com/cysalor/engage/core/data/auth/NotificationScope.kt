package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

/**
 * The client-credentials request for the notifications scope's token; the scope is also the token's cache key.
 */
class NotificationScope : NAAuthNetwork {
    /**
     * The scope parameter comes from scope(), keeping the requested scope and cache key identical.
     */
    override fun params(): Map<String, String> =
        mapOf("grant_type" to "client_credentials", "client_id" to "engage_android", "scope" to scope())

    override fun scope(): String = "notifications"
}
