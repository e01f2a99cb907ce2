/*
 * Root Dagger graph at @Singleton scope, joining the app, network, auth, activity, user-management
 * and executor modules. The builder takes the Application, and inject() then fills
 * EngageApplication's injected fields.
 */
package com.cysalor.engage.core.di

import android.app.Application

import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.modules.usermanagement.di.UserManagementModule
import com.cysalor.networkmanager.di.NetworkManagerModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        (AndroidInjectionModule::class),
        (AppModule::class),
        (NetworkManagerModule::class),
        (NetworkAuthModule::class),
        (ActivitiesModule::class),
        (UserManagementModule::class),
        (ExecutorsModule::class)]
)
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(); the generated builder throws when this instance was never
         * set.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent

    }

    fun inject(app: EngageApplication)

}
