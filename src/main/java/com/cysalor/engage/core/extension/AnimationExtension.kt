package com.cysalor.engage.core.extension

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** this show a view with a fade in animation  */
fun View.fadeIn(duration: Long = 500, onStart: () -> Unit = {}) {
    // Cancels any running fade first so two fades do not fight over the same view.
    clearAnimation()
    // A hidden view draws no animation, so it is shown first and fades in from transparent; a
    // visible one starts from its current alpha.
    val from = if (visibility == View.VISIBLE) alpha else 0f
    visibility = View.VISIBLE
    AlphaAnimation(from, 1f).apply {
        this.duration = duration
    }.also {
        startAnimation(it)
        it.onAnimationActions(
            onStart = onStart,
            onEnd = {
                visibility = View.VISIBLE
            }
        )
    }
}

/** this hide a view with a fade out animation  */
fun View.fadeOut(duration: Long = 500, onEnd: () -> Unit = {}) {
    clearAnimation()
    AlphaAnimation(alpha, 0f).apply {
        this.duration = duration
    }.also {
        startAnimation(it)

        it.onAnimationActions(
            onEnd = {
                visibility = View.GONE
                onEnd()
            }
        )
    }
}

/** this give access to different status listener to the animation  */
fun Animation.onAnimationActions(onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
    // This replaces any earlier listener on the animation, so only the latest onStart and onEnd
    // pair fires.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(p0: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(p0: Animation?) {
            // unused function
        }
    })
}
