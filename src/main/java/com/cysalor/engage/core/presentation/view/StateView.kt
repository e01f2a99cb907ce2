/*
 * Shows one state overlay at a time on top of screen content: loading, empty, network error or
 * unexpected error. It hides itself again when content is ready. Each state method hands a
 * layout-building lambda to showState, which makes the view visible and defers building until a
 * posted runnable runs. There, any previous child is replaced by the new view, sized to 85% of
 * this view's width and centred. setLoading also swallows all touches until setContent clears the
 * listener. A non-null language switches the error texts to that locale's default strings.
 */
package com.cysalor.engage.core.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.getResourcesByLocal
import com.cysalor.engage.core.extension.setVectorDrawableEnd
import timber.log.Timber

open class StateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    @SuppressLint("ClickableViewAccessibility")
    fun setLoading() {
        showState({ inflate(context, R.layout.layout_state_loading_view, null) })
        // Returning true consumes every touch, so taps never reach views underneath while loading;
        // setContent removes this listener.
        setOnTouchListener { _, _ -> true }
    }

    fun setEmpty(@StringRes emptyMsg: Int, @DrawableRes emptyIcon: Int) {
        showState({
            val emptyView = inflate(context, R.layout.layout_state_empty_view, null)
            // The message is resolved with the current context's locale, with no language override
            // as in the error states.
            emptyView.findViewById<TextView>(R.id.txtEmptyState).text = context.getString(emptyMsg)
            emptyView.findViewById<ImageView>(R.id.imgEmptyState).setImageResource(emptyIcon)
            return@showState emptyView
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setError(
        language: String? = null, @StringRes message: Int, retryAction: () -> Unit
    ) {
        // Only the exact no-internet resource id selects the network layout; any other id,
        // including unknown ones, falls through to the generic failure layout. Both receive the
        // string already resolved from the current locale.
        when (message) {
            R.string.msgNoInternetConnection -> setNetworkError(
                language = language,
                message = context.getString(message),
                networkIcon = R.drawable.ic_connection_failed,
                retryAction = retryAction
            )
            else -> setUnexpectedError(
                language = language,
                message = context.getString(message),
                retryAction = retryAction
            )
        }
    }

    fun setNetworkError(
        language: String? = null,
        message: String = context.getString(R.string.msgNoInternetConnection),
        retryMessage: String = context.getString(R.string.no_internet_screens_retry_btn_title),
        retryAction: (() -> Unit)? = null,
        @DrawableRes networkIcon: Int = R.drawable.ic_connection_failed,
        @ColorRes textColor: Int = R.color.colorRollingStone,
        @DrawableRes retryIcon: Int = R.drawable.ic_retry,
        @DrawableRes retryBackground: Int = R.drawable.shape_btn_retry
    ) {
        // The lambda captures all parameters and runs later inside showState's posted block, not
        // during this call.
        showState({
            val noInternetView = inflate(context, R.layout.layout_state_network_error_view, null)
            noInternetView.findViewById<ImageView>(R.id.imgNoConnection)
                .setImageResource(networkIcon)
            noInternetView.findViewById<TextView>(R.id.tvNoConnection)
                ?.text = message
            // When language is given, the passed message is overwritten by the default no-internet
            // string from that locale's resources. A custom message therefore shows only when
            // language is null.
            language?.let {
                noInternetView.findViewById<TextView>(R.id.tvNoConnection)
                    ?.text = context.getResourcesByLocal(it)
                    .getString(R.string.msgNoInternetConnection)
            }
            noInternetView.findViewById<TextView>(R.id.tvNoConnection)
                ?.setTextColor(ContextCompat.getColor(context, textColor))
            noInternetView.findViewById<Button>(R.id.btnRetryConnection)
                ?.text = retryMessage
            // The same override applies to the retry label: language wins over retryMessage.
            language?.let {
                noInternetView.findViewById<Button>(R.id.btnRetryConnection)
                    ?.text = context.getResourcesByLocal(it)
                    .getString(R.string.no_internet_screens_retry_btn_title)
            }
            noInternetView.findViewById<Button>(R.id.btnRetryConnection)
                ?.setTextColor(ContextCompat.getColor(context, textColor))
            noInternetView.findViewById<Button>(R.id.btnRetryConnection)
                .setVectorDrawableEnd(retryIcon)
            noInternetView.findViewById<Button>(R.id.btnRetryConnection)
                ?.setBackgroundResource(retryBackground)
            // A null retryAction leaves the button clickable but doing nothing. Clicking does not
            // hide the overlay; the caller must switch state itself.
            noInternetView.findViewById<Button>(R.id.btnRetryConnection)?.setOnClickListener {
                if (retryAction != null)
                    retryAction()
            }
            return@showState noInternetView
        })
    }


    fun setUnexpectedError(
        language: String? = null,
        message: String = context.getString(R.string.msgSomethingWentWrong),
        retryMessage: String = context.getString(R.string.no_internet_screens_retry_btn_title),
        retryAction: (() -> Unit)? = null,
        @DrawableRes retryIcon: Int = R.drawable.ic_retry,
        @DrawableRes retryBackground: Int = R.drawable.shape_btn_retry,
        @ColorRes textColor: Int = R.color.colorRollingStone
    ) {
        showState({
            val unexpectedFailureView =
                inflate(context, R.layout.layout_state_unexpected_failure, null)
            unexpectedFailureView.findViewById<TextView>(R.id.tvUnexpected)
                ?.text = message
            // As in setNetworkError, a non-null language replaces the custom message with the
            // localized default text.
            language?.let {
                unexpectedFailureView.findViewById<TextView>(R.id.tvUnexpected)
                    ?.text = context.getResourcesByLocal(it)
                    .getString(R.string.msgSomethingWentWrong)
            }
            unexpectedFailureView.findViewById<TextView>(R.id.tvUnexpected)
                ?.setTextColor(ContextCompat.getColor(context, textColor))
            unexpectedFailureView.findViewById<Button>(R.id.btnRetryUnexpected)
                ?.text = retryMessage
            language?.let {
                unexpectedFailureView.findViewById<Button>(R.id.btnRetryUnexpected)
                    ?.text = context.getResourcesByLocal(it)
                    .getString(R.string.no_internet_screens_retry_btn_title)
            }
            unexpectedFailureView.findViewById<Button>(R.id.btnRetryUnexpected)
                ?.setVectorDrawableEnd(retryIcon)
            unexpectedFailureView.findViewById<Button>(R.id.btnRetryUnexpected)
                ?.setBackgroundResource(retryBackground)
            unexpectedFailureView.findViewById<Button>(R.id.btnRetryUnexpected)
                ?.setOnClickListener {
                    if (retryAction != null) {
                        retryAction()
                    }
                }
            return@showState unexpectedFailureView
        })
    }

    // Children are removed and the view hidden only if it is not already GONE. The touch listener
    // is cleared in every case, so repeated calls cause no change.
    fun setContent() {
        if (visibility != View.GONE) {
            removeAllViews()
            visibility = View.GONE
        }
        setOnTouchListener(null)
    }

    // Visibility is set immediately, but the child is added only when the posted runnable
    // executes.
    protected fun showState(inflater: () -> View) {
        visibility = View.VISIBLE

        //the post is for allow the system measure the actual StateView dimension
        //and start measure the stat inflates view to be dimension  0.85 of StateView width
        post {
            Timber.d("showState: ${measuredWidth}")
            // Clearing inside the runnable means that when several states are posted in a row,
            // each one replaces the previous child. The last posted one ends up shown.
            removeAllViews()
            val lps = LayoutParams((width * 0.85f).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            lps.gravity = Gravity.CENTER
            addView(inflater(), lps)
        }
    }
}
