/*
 * Configures a WebView for question pages, with settings applied and clients installed once from
 * init. Navigation never leaves the loaded page, and local pages open scrolled right when the
 * cached language is Arabic. Gaining focus reports 0f to onChildFocusedListener. Callers switch
 * interaction off and on with disableActions and enableActions, which add or remove a touch
 * listener that consumes every event and toggle the horizontal scrollbar.
 */
package com.cysalor.engage.modules.question.presentation.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cysalor.engage.core.data.repository.LocaleRepository


import timber.log.Timber

class QuestionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Y coordinate of the latest touch in pixels, truncated to Int, or 0 when the event is null.
     */
    private var lastTouchYPosition: Int = 0

    /**
     * Receives 0f when the view gains focus; a gain in direction FOCUS_DOWN reaches it through
     * both the focus-change listener and onFocusChanged.
     */
    var onChildFocusedListener: ((Float) -> Unit)? = null

    init {
        initializeWebView()
    }

    private fun initializeWebView() {
        initializeSettings()

        webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(webView: WebView,
                                                  url: String): Boolean {
                // Returning true cancels every navigation inside this view, so tapped links never
                // replace the question page.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url == null) {
                    return
                }
                if (url == "resourcePath" || url.startsWith("file://")) {
                    //enable RTL scrolling in webView
                    this@QuestionWebView.scrollX = if (LocaleRepository.getLanguageFromCache(context) == "ar"
                            && canScrollHorizontally(1)) {
                        // With language "ar" and room to scroll right, scrollX is set to the view
                        // width, e.g. 1080 for a 1080-px view; otherwise it resets to 0.
                        width
                    } else 0
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Timber.d("onReceivedError() called with: view = [$view], request = [$request], error = [$error]")
            }
        }

        webChromeClient = object : WebChromeClient() {}

        setOnFocusChangeListener { v, hasFocus ->
            Timber.d("OnFocusChange() called with: v = [$v], hasFocus = [$hasFocus]")
            if (hasFocus) {
                onChildFocusedListener?.invoke(0f)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeSettings() {
        settings.apply {
            javaScriptEnabled = true
            // File pages may read other file URLs, while allowUniversalAccessFromFileURLs = false
            // keeps their scripts from reading other origins.
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
            databaseEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            defaultTextEncodingName = Charsets.UTF_8.name()
        }

        // set the WebView properties
        isLongClickable = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true
        // Consuming the long click suppresses the WebView's default long-press handling, such as
        // text selection.
        setOnLongClickListener {
            true
        }
    }

    fun enableActions() {
        // Clearing the listener lets touches reach onTouchEvent again, undoing disableActions.
        setOnTouchListener(null)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true
    }

    fun disableActions() {
        // A listener returning true consumes every touch before onTouchEvent runs, so the page
        // can't be tapped or scrolled and lastTouchYPosition stops updating.
        setOnTouchListener { _, _ -> true }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        lastTouchYPosition = event?.y?.toInt() ?: 0
        Timber.d("onTouchEvent: ${event?.y}")
        return super.onTouchEvent(event)
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        Timber.d("onRequestFocusInDescendants() called with: direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        Timber.d("onFocusChanged() called with: focused = [$focused], direction = [$direction], previouslyFocusedRect = [$previouslyFocusedRect]")
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Super has already notified the focus-change listener for any direction; only forward
        // FOCUS_DOWN focus triggers this second call.
        if (focused && direction == View.FOCUS_DOWN) {
            onChildFocusedListener?.invoke(0f)
        }
    }
}
