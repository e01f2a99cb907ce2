/*
 * Provides singleton executors: two SingleExecutor instances under separate names, a JobExecutor
 * as the unqualified ThreadExecutor, and UIThread as PostExecutionThread.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.SingleExecutor
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.executors.JobExecutor
import com.cysalor.engage.core.presentation.executors.UIThread

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ExecutorsModule {
    @Provides
    @Named("SingleExecutor")
    @Singleton
    fun provideSingleExecutor(): ThreadExecutor {
        return SingleExecutor()
    }

    /**
     * Same type as the "SingleExecutor" binding but a distinct instance, so work under each name
     * runs on its own executor.
     */
    @Provides
    @Named("ReducerExecutor")
    @Singleton
    fun provideReducerExecutor(): ThreadExecutor {
        return SingleExecutor()
    }


    @Provides
    @Singleton
    fun provideExecutor(): ThreadExecutor {
        return JobExecutor()
    }



    @Provides
    @Singleton
    fun providePostExecutor(): PostExecutionThread {
        return UIThread()
    }
}
