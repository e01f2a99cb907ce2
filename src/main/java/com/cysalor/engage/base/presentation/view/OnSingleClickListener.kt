package com.cysalor.engage.base.presentation.view

import android.os.SystemClock
import android.view.View

/**
 * An Android OnClickListener that forwards clicks to the [onSingleClick] abstract
 * method, skipping clicks that follow the previous one too closely
 */
abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        // uptimeMillis stops during deep sleep, so the gap is measured in awake time only.
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // The time is saved even when the click is skipped, so taps repeated every 600 ms or less
        // are all ignored until a pause longer than that.
        mLastClickTime = currentClickTime
        // Ignore a click that comes within MIN_CLICK_INTERVAL milliseconds of the previous one.
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
