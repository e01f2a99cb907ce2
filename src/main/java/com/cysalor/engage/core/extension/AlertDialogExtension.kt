package com.cysalor.engage.core.extension

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cysalor.engage.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

//This method is used to create a non-cancelable dialog with only positive button one that
//takes String title, message and positiveText
fun Context.createAlertWithPositiveButton(
    title: String? = null,
    message: String? = null,
    positiveText: String,
    positiveButtonListener: ((dialogInterface: DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.primaryDialogs).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(false)
        setPositiveButton(positiveText) { dialog, _ ->
            positiveButtonListener?.invoke(dialog)
        }
    }
    // Returned without being shown; the caller calls show().
    return builder.create()
}

/**
 * The negative button and cancel handling exist only when negativeText is given.
 */
fun Context.createAlertWithTwoButtons(
    title: String? = null,
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveButtonListener: ((dialogInterface: DialogInterface) -> Unit)? = null,
    negativeButtonListener: ((dialogInterface: DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.primaryDialogs).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(false)
        // Every button and a cancel go through the listeners with the DialogInterface, so
        // callers can dismiss or inspect it.
        setPositiveButton(positiveText) { dialog, _ ->
            positiveButtonListener?.invoke(dialog)
        }
        if (negativeText != null) {
            setNegativeButton(negativeText) { dialog, _ ->
                negativeButtonListener?.invoke(dialog)
            }
            // The negative listener also runs when the dialog is cancelled without a button.
            setOnCancelListener {
                // setCancelable(false) blocks back presses and outside touches, so this runs only
                // on an explicit cancel().
                negativeButtonListener?.invoke(it)
            }
        }
    }
    return builder.create()
}

/**
 * Unlike the other builders, this one shows the dialog itself and is cancelable by default.
 */
fun AlertDialog.Builder.createCustomAlert(
    icon: Int? = null,
    title: String = "",
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveListener: View.OnClickListener? = null,
    negativeListener: View.OnClickListener? = null,
    cancelable: Boolean = true
): Dialog {
    // dialog is a var because the button lambdas read it when clicked. By then it holds the dialog
    // from create(), not this placeholder.
    var dialog = Dialog(context)
    icon?.let(this::setIcon)
    setTitle(title)
    message?.let(this::setMessage)
    setPositiveButton(positiveText) { _, _ ->
        dialog.dismiss()
        // The listeners get a new, empty View rather than the clicked button.
        positiveListener?.onClick(View(context))
    }
    negativeText?.let {
        setNegativeButton(it) { _, _ ->
            dialog.dismiss()
            negativeListener?.onClick(View(context))
        }
    }
    setCancelable(cancelable)
    // create() must come after every setter, because the builder's settings are copied into the
    // dialog at this point.
    dialog = create()
    dialog.show()
    // The text views exist only once the dialog is shown.
    dialog.findViewById<TextView>(android.R.id.message)?.isSingleLine = false
    dialog.findViewById<TextView>(android.R.id.title)?.isSingleLine = false
    return dialog
}

/**
 * With no buttons and no cancel, the dialog closes only when code dismisses it, e.g.
 * showWithTimer.
 */
fun Context.createSimpleAlert(
    title: String? = null,
    message: String? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.primaryDialogs).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(false)
    }
    return builder.create()
}

// Shows the dialog, then dismisses it after durationInSec seconds and runs the action
fun AlertDialog.showWithTimer(durationInSec: Long = 3, action: (() -> Unit)? = null) {
    // interval emits 0 after one second, 1 after two, and so on. With the default of 3, takeUntil
    // passes 2 at about three seconds, and then the stream completes.
    Observable.interval(1, TimeUnit.SECONDS)
        .doOnSubscribe {
            // show() runs on the subscribing thread, so this must be called from the main thread.
            show()
        }
        .takeUntil { it == durationInSec - 1 }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {
            // Runs on the main thread when the count ends; a durationInSec below 1 never matches
            // takeUntil, so this is never reached.
            dismiss()
            action?.invoke()
        }
        .subscribe()
}

fun AlertDialog.changeNegativeButtonColor(): AlertDialog {
    return this
}
