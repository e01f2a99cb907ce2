/*
 * Supplies app-wide singletons: the Application as Context and, by cast, as the string and bitmap
 * providers, one shared Gson, the file repository bound to its implementation, a Firestore client
 * and the app's private SharedPreferences file.
 */
package com.cysalor.engage.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.gson.Gson
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import com.cysalor.engage.core.presentation.view.BitmapProvider
import com.cysalor.engage.core.presentation.view.StringsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }


    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideFileRepository(fileRepository:FileRepositoryImp):FileRepository{
        return fileRepository
    }

    @Provides
    @Singleton
    fun provideStringProvider(application: Application): StringsProvider {
        // The cast only succeeds when the Application given to the builder is an
        // EngageApplication; anything else throws ClassCastException on first request.
        return application as EngageApplication
    }


    @Provides
    @Singleton
    fun provideBitmapProvider(application: Application): BitmapProvider {
        return application as EngageApplication
    }

    @Provides
    @Singleton
    fun provideFirebaseFireStore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance().apply {
            // Disables Firestore's on-disk cache; settings must be applied before any other use of
            // this Firestore instance, or Firestore throws.
            firestoreSettings = firestoreSettings { isPersistenceEnabled = false }
        }
    }

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideSharedPreference(context: Context): SharedPreferences {
            return context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)
        }
    }
}
