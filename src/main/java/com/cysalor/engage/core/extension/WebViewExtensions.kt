/*
 * Connects a WebView's question page with Kotlin code in both directions. Page-to-app events
 * arrive through JavaScript interfaces registered under the names the listener types provide. Each
 * callback is posted to the view's handler, because @JavascriptInterface methods run off the UI
 * thread. App-to-page commands run scripts built by JsActions through evaluateJavascript and
 * ignore the result. Interfaces take effect on the next page load, so they must be added before
 * loading HTML.
 */
package com.cysalor.engage.core.extension

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.cysalor.engage.modules.question.questionbuilding.JsActions
import com.cysalor.engage.modules.question.questionbuilding.McqItemListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionAnswersChangedListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionPageListener

fun WebView.loadHtmlPage(content: String) {
    // The asset base URL lets relative links in the HTML resolve to files under the app's assets.
    this.loadDataWithBaseURL(
        "file:///android_asset/", content, "text/html", "UTF-8", null
    )
}

fun WebView.loadHtmlFile(path: String) {
    this.loadUrl("file://${path}")

}


fun WebView.addOnMcqItemSelectedListener(
    onItemSelected: (Int) -> Unit,
    onNothingSelected: () -> Unit
) {
    // Each listener call is posted so the lambdas run on the UI thread and can touch views.
    this.addJavascriptInterface(object : McqItemListener {
        @JavascriptInterface
        override fun onItemSelected(itemIndex: Int) {
            this@addOnMcqItemSelectedListener.post {
                onItemSelected.invoke(itemIndex)
            }
        }

        @JavascriptInterface
        override fun onNothingSelected() {
            this@addOnMcqItemSelectedListener.post {
                onNothingSelected.invoke()
            }
        }
    }, McqItemListener.name)
}

fun WebView.addQuestionPageListener(
    onPageLoaded: () -> Unit = {},
    onQuestionLoaded: (String) -> Unit
) {
    // onPageLoaded defaults to a no-op, so callers can supply only onQuestionLoaded.
    this.addJavascriptInterface(object : QuestionPageListener {
        @JavascriptInterface
        override fun onPageLoaded() {
            this@addQuestionPageListener.post {
                onPageLoaded.invoke()
            }
        }

        @JavascriptInterface
        override fun onQuestionLoaded(questionId: String) {
            this@addQuestionPageListener.post {
                onQuestionLoaded.invoke(questionId)
            }
        }
    }, QuestionPageListener.name)
}

fun WebView.addOnQuestionAnswersChangedListener(action: (Boolean) -> Unit) {
    this.addJavascriptInterface(object : QuestionAnswersChangedListener {

        @JavascriptInterface
        override fun onAnswersChanged(isAnswersChanged: Boolean) {
            this@addOnQuestionAnswersChangedListener.post {
                action(isAnswersChanged)
            }
        }

    }, QuestionAnswersChangedListener.name)
}


fun WebView.enableQuestionActions(isEnabled: Boolean) {
    // The null callback discards whatever the script returns.
    this.evaluateJavascript(JsActions.enableQuestionActions(isEnabled), null)
}

fun WebView.showQuestionLoader(isShown: Boolean) {
    this.evaluateJavascript(JsActions.showQuestionLoader(isShown), null)
}

fun WebView.showCorrectAnswer(itemId: String) {
    this.evaluateJavascript(JsActions.showCorrectAnswer(itemId), null)
}

fun WebView.selectAnswer(itemId: String) {
    this.evaluateJavascript(JsActions.selectAnswer(itemId), null)
}

fun WebView.deselectAnswer(itemId: String) {
    this.evaluateJavascript(JsActions.deselectAnswer(itemId), null)
}

fun WebView.scrollToInput(orderInInstance: Int, questionId: Long, instanceNumber: Int) {
    // Unlike the other commands, this one is posted, so it runs after work already queued on the
    // view's handler.
    this.post {
        this.evaluateJavascript(
            JsActions.scrollToInput(orderInInstance, questionId, instanceNumber),
            null
        )
    }
}
