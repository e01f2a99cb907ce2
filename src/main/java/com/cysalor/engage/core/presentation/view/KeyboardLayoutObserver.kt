/*
 * Detects the soft keyboard showing or hiding by comparing, on every global layout pass, the
 * window's visible height with the largest visible height seen so far. addKeyboardObserver
 * installs a listener on the activity's content view and keeps it in a field.
 * removeKeyboardObserver needs that same activity to take the listener off, then clears the field.
 */
package com.cysalor.engage.core.presentation.view

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.max

class KeyboardLayoutObserver {
    private var isKeyboardShown = false
    /**
     * This value only grows, so it holds the height with no keyboard once such a layout has been
     * seen.
     */
    private var fullVisibleRootViewHeight = 0

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun addKeyboardObserver(activity: Activity, onKeyboardStateChanged: (Boolean, Int, Rect) -> Unit) {
        val rootWindow = activity.window
        val activityRoot = getActivityRoot(activity)

        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleArea = Rect()
                rootWindow.decorView.getWindowVisibleDisplayFrame(visibleArea)
                //important to update the visible area height before diffing it with the full
                //visible height
                fullVisibleRootViewHeight = max(visibleArea.height(), fullVisibleRootViewHeight)
                // The callback fires only when the state flips. With a full height of 2000 and a
                // visible height of 1200, the check is true and differs from false, so the state
                // becomes shown. Later passes at 1200 do not fire again.
                if (visibleArea.height() < fullVisibleRootViewHeight != isKeyboardShown) {
                    isKeyboardShown = !isKeyboardShown
                    onKeyboardStateChanged.invoke(isKeyboardShown, fullVisibleRootViewHeight, visibleArea)
                }
            }
        }

        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun removeKeyboardObserver(activity: Activity) {
        val activityRoot = getActivityRoot(activity)
        activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
    }

    private fun getActivityRoot(activity: Activity): View {
        return activity.window.decorView.findViewById<View>(android.R.id.content)
    }
}
