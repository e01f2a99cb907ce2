/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, so results observed
 * through it arrive on the UI thread.
 */
package com.cysalor.engage.core.presentation.executors

import com.cysalor.engage.core.data.executors.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UIThread @Inject constructor() : PostExecutionThread {
    override fun getScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
