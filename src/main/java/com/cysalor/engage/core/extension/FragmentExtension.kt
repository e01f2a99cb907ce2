/*
 * Helpers for fragment transactions and back-stack handling on a FragmentManager. inTransaction
 * begins a transaction, runs the block on it and commits; add and replaceFragment go through it
 * and push onto the back stack under the tag only when asked.
 */
package com.cysalor.engage.core.extension

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        func()
    }.commit()
}

/**
 * With a frameId the tag is not given to add and only names the back-stack entry.
 */
fun FragmentManager.add(fragment: Fragment, frameId: Int? = null, addToBackStack: Boolean = false, tag: String = "") {
    inTransaction{
        (frameId?.let { add(it, fragment) } ?: add(fragment, tag)).apply {
            if (addToBackStack)
                addToBackStack(tag)
        }
    }
}

fun FragmentManager.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    addToBackStack: Boolean = false,
    tag: String = ""
) {
    inTransaction{
        replace(frameId, fragment, tag).apply {
            if (addToBackStack)
                addToBackStack(tag)
        }
    }
}

/**
 * Consumes back presses only while the root view has focus; nothing happens before the view
 * exists.
 */
fun Fragment.disableBack() {
    view?.apply {
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}

fun FragmentManager.removeAllFragments()
{
    // popBackStackImmediate pops synchronously, so the count falls each pass.
    while (this.backStackEntryCount > 0 ) {
        this.popBackStackImmediate()
    }
}
