/*
 * Binds four singleton NAAuthNetwork implementations, each under its own @Named qualifier, so a
 * consumer picks the auth scope by name. A name with no matching binding fails as a missing
 * binding when Dagger compiles the graph.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.NotificationScope
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.networkmanager.network.NAAuthNetwork

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkAuthModule {
    /**
     * All four providers share one return type, so the qualifier is the only thing telling them
     * apart.
     */
    @Provides
    @Singleton
    @Named("UserManagementAuth")
    internal fun provideUserManagementScope(): NAAuthNetwork {
        return UserManagementScope()
    }

    @Provides
    @Singleton
    @Named("PaymentAuth")
    internal fun providePaymentAuthScope(): NAAuthNetwork {
        return PaymentScope()
    }

    @Provides
    @Singleton
    @Named("NotificationsAuth")
    internal fun provideNotificationsScope(): NAAuthNetwork {
        return NotificationScope()
    }

    @Provides
    @Singleton
    @Named("GatewayAuth")
    internal fun provideGatewayScope(): NAAuthNetwork {
        return GatewayScope()
    }
}
