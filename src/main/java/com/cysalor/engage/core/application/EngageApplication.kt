/*
 * Application entry point that stores itself in a static field and builds the dependency graph in
 * onCreate. That graph injects the application's own Android injector. The class also serves
 * string and bitmap lookups to code that holds the provider interfaces.
 */
package com.cysalor.engage.core.application

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cysalor.engage.core.di.DaggerAppComponent
import com.cysalor.engage.core.presentation.view.BitmapProvider
import com.cysalor.engage.core.presentation.view.StringsProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EngageApplication : Application(), HasAndroidInjector, StringsProvider, BitmapProvider {
    companion object {
        lateinit var instance: EngageApplication
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this line runs throws, because the lateinit field is unset until
        // onCreate.
        instance = this
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun provideString(resID: Int): String = getString(resID)

    override fun provideString(resId: Int, vararg formatArgs: Any): String = getString(resId, *formatArgs)

    /**
     * Decodes the image off the main thread, scaled to the given size when one is given.
     */
    override fun provideBitmapAsync(imagePath: String, width: Int, height: Int, listener: (Bitmap) -> Unit) {
        Single.fromCallable {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            // Integer.MIN_VALUE in either dimension means no target size, so 200 by MIN_VALUE
            // returns the decoded bitmap at its original size.
            if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) bitmap
            else Bitmap.createScaledBitmap(bitmap, width, height, true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener, {})
    }
}
