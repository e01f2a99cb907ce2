/*
 * Kotlin extensions on Android views, EditText, TabLayout, ScrollView and RecyclerView that wrap
 * inflation, visibility, enabled state with a dimming alpha, click, text and tab listeners,
 * margins and grid item sizing. They share no state, and most act on the receiver at once.
 * visibleTemporarily acts later through an Rx interval, and waitForLayout through a global layout
 * listener. The enable/disable pair underlies setEnableWithAlpha, setEnable and
 * toggleEnableRecursively.
 */
package com.cysalor.engage.core.extension

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.cysalor.engage.base.presentation.view.OnSingleClickListener
import com.cysalor.engage.core.presentation.view.GridSpacingItemDecoration
import com.cysalor.engage.core.presentation.view.StateView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Passing this group as root with no attach flag makes the inflater attach the new view to it; the
 * inflated view is not returned.
 */
fun ViewGroup.inflate(layout: Int) {
    LayoutInflater.from(context).inflate(layout, this)
}

/**
 * The container only supplies layout params; attachToRoot is false, so the caller must add the
 * returned view itself.
 */
fun Context.getInflatedView(layout: Int, container: ViewGroup?): View {
    val layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    return layoutInflater.inflate(layout, container, false)
}

/**
 * Always changes alpha, because enable() and disable() default withAlpha to true.
 */
fun View.setEnableWithAlpha(enable:Boolean){
    if (enable) enable() else disable()
}
fun StateView.showLoading(show: Boolean) = if (show) setLoading() else setContent()

/**
 * A hidden view becomes GONE unless makeInvisible is set, in which case it becomes INVISIBLE.
 */
fun View.setVisible(visible: Boolean, makeInvisible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (makeInvisible) View.INVISIBLE else View.GONE
}

/**
 * Unlike setEnableWithAlpha, this leaves alpha untouched unless withAlpha is passed.
 */
fun View.setEnable(enable: Boolean, withAlpha: Boolean = false) {
    if (enable) enable(withAlpha) else disable(withAlpha)
}

/**
 * A disabled view is drawn at 40% opacity; enable restores 1.0, so any other alpha set before is
 * lost.
 */
fun View.disable(withAlpha:Boolean = true) {
    isEnabled = false
    if (withAlpha) alpha = 0.40f
}

fun View.enable(withAlpha:Boolean = true){
    isEnabled = true
    if (withAlpha) alpha = 1.0f
}

/**
 * The callback receives the id it was registered for, so one handler can serve several views.
 */
fun View.findViewWithClick(viewId: Int, click: (viewId: Int) -> Unit) {
    this.findViewById<View>(viewId).setOnClickListener { click(viewId) }
}

/**
 * A null action still installs a listener, so the view becomes clickable but does nothing.
 */
fun View.onClick(action: (() -> Unit)?) {
    setOnClickListener {
        action?.invoke()
    }
}

fun View.onSingleClick(action: (() -> Unit)?) {
    val debouncedOnClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            action?.invoke()
        }
    }
    setOnClickListener(debouncedOnClickListener)
}

/**
 * Reassigning the same params object makes the view lay out again with the new size.
 */
fun View.setSize(width: Int, height: Int) {
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.setPosition(xPos: Float, yPos: Float) {
    this.x = xPos
    this.y = yPos
}

/**
 * Places the drawable in the end slot, right in LTR and left in RTL, at its intrinsic size.
 */
fun Button.setVectorDrawableEnd(@DrawableRes resourceId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.setVectorForPreLollipop(resourceId), null)
}

/**
 * The position is the view's index in the argument list; nulls get no listener but keep their
 * slot, so attachTo(a, null, c) reports c as 2.
 */
fun ((position: Int, view: View) -> Unit).attachTo(vararg views: View?) {
    val listener = View.OnClickListener {
        this.invoke(views.indexOf(it), it)
    }
    views.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * One listener is shared by all views, and indexOf returns the first match, so a view listed twice
 * always reports its first index.
 */
fun ((position: Int, view: View) -> Unit).attachTo(views: List<View>) {
    val listener = View.OnClickListener {
        this.invoke(views.indexOf(it), it)
    }
    views.forEach {
        it.setOnClickListener(listener)
    }
}

fun ViewGroup.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A call with a single argument resolves to this overload rather than the one with a default, so
 * setVisible(false) gives INVISIBLE while setVisible(false, false) gives GONE.
 */
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.visibleTemporarily(goneAction: (() -> Unit)? = null) {
    // The interval emits 0, 1, 2, 3 one second apart, and takeUntil completes after 3, so the view
    // stays shown about four seconds. The subscription is not kept, so the sequence runs until it
    // completes.
    Observable.interval(1, TimeUnit.SECONDS)
        .doOnSubscribe {
            fadeIn()
        }
        .takeUntil { it == 3L }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {
            fadeOut()
            goneAction?.invoke()
        }.subscribe()
}

/**
 * Inverse of the single-argument setVisible: true hides, leaving layout space.
 */
fun View.hide(hide: Boolean) {
    visibility = if (hide) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Only afterTextChanged is forwarded; the other two callbacks are left empty.
 */
fun EditText.afterTextChanged(afterTextChanged: (editable: Editable?) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
    )
}

fun EditText.onKeyboardGoActionClicked(action: () -> Unit) {
    this.setOnEditorActionListener { _, id, event ->
        when {
            id == EditorInfo.IME_ACTION_GO -> {
                action()
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the GO action.
        false
    }
}

fun ViewGroup.getInflatedView(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

fun LayoutInflater.getInflatedView(layout: Int, container: ViewGroup?): View = inflate(layout, container, false)

fun View.toggleEnableRecursively(enable: Boolean, withAlpha :Boolean = true, vararg excludedViews: View) {
    // Alpha is applied only to leaf views. A group's alpha multiplies into its children, so
    // dimming both would compound.
    val alpha = withAlpha && this !is ViewGroup
    if (enable) this.enable(alpha) else this.disable(alpha)
    this.isClickable = enable
    if (this is ViewGroup) {
        // Excluded views are skipped together with their whole subtree.
        children.filter { !excludedViews.contains(it) }.forEach { it.toggleEnableRecursively(enable, withAlpha, *excludedViews) }
    }
}

fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        // Adds over each link's range a URLSpan with the same URL whose draw state turns the
        // underline off; the copy then replaces the text.
        spannable.setSpan(object : URLSpan(u.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0)
    }
    this.text = spannable
}

/**
 * Runs yourAction once, on the first global layout after this call, then detaches the listener.
 * The returned callback detaches it before that, so the action does not run.
 */
fun View.waitForLayout(yourAction: () -> Unit):()->Unit {
    var unsubscribeCallback: () -> Unit = { }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        // The init block runs while the object is built, before it is registered, so the returned
        // callback already holds this listener.
        init {
            unsubscribeCallback = {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        override fun onGlobalLayout() {
            // A ViewTreeObserver taken earlier dies when the view is attached and its listeners
            // move to the window's, so the listener is removed through the view's current one.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                yourAction()
            }
        }
    })
    return unsubscribeCallback
}

fun View.startCustomAnimation(animation: Int) {
    val animationValue = AnimationUtils.loadAnimation(context, animation)
    if (animationValue != null) {
        // Resetting and clearing first makes a repeated call restart the animation from its
        // beginning.
        animationValue.reset()
        clearAnimation()
        startAnimation(animationValue)
    }
}

fun View.setMarginEnd(marginEnd: Int) {
    // Does nothing when the parent's params carry no margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.marginEnd = marginEnd
        layoutParams = p
        requestLayout()
    }
}

fun View.setMarginTop(marginTop: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.topMargin = marginTop
        layoutParams = p
        requestLayout()
    }
}

/**
 * Only selection is forwarded; reselection and unselection are ignored.
 */
fun TabLayout.onTabSelected(onTabSelected: (tab: TabLayout.Tab) -> Unit) =
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected.invoke(tab)
            }
        }
    )

fun TabLayout.onTabReSelected(onTabReSelected: (tab: TabLayout.Tab) -> Unit) =
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabReSelected.invoke(tab)
            }
        }
    )

fun ScrollView.scrollToBottom() {
    val lastChild = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    // Distance from the visible bottom to the content bottom. For example, last child bottom 1200,
    // paddingBottom 20, scrollY 300 and height 800 give 1220 − 1100 = 120.
    val delta = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}

fun RecyclerView.setProperDimensToRecycleItems(context: Context, itemsNumber: Int, recyclerWidth: Int, itemSpacing: Int, onWidthReady: (width: Int) -> Unit) {
    // The width is reported before the decoration is added. Each call adds another decoration.
    onWidthReady(getCellWidth(itemsNumber, recyclerWidth, itemSpacing))
    val layoutDirection = context.resources.configuration.layoutDirection
    this.addItemDecoration(
        GridSpacingItemDecoration(itemsNumber, itemSpacing, false, layoutDirection)
    )
}

// Width of one item when the recycler width is shared by the items of a row, minus the spacing between them.
private fun getCellWidth(numberOfItemsPerRow: Int, recyclerWidth: Int, itemSpacing: Int): Int {
    return if (numberOfItemsPerRow == 1) {
        recyclerWidth
    } else {
        (recyclerWidth - itemSpacing * (numberOfItemsPerRow - 1)) / numberOfItemsPerRow
    }
}
