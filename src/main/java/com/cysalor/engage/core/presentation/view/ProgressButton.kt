/*
 * A frame layout button that inflates a text label and a progress bar. The progress bar stays
 * hidden until startProgress or toggleProgress(true) is called. When an AttributeSet is given, the
 * background, text, text colour and progress tint come from the ProgressButton styleable, with
 * defaults for any missing values.
 */
package com.cysalor.engage.core.presentation.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.isNull
import com.cysalor.engage.databinding.ViewButtonProgressBinding

class ProgressButton : FrameLayout {

    private lateinit var binding: ViewButtonProgressBinding

    constructor(context: Context) : super(context) {
        init()
        // The code-only constructor has no attributes, so it keeps the inflated background and
        // sets only the default text.
        setText(context.getString(R.string.nextText))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        addAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        addAttrs(attrs)
    }

    private fun init() {
        // Inflating attaches the layout to this view, and the binding must exist before addAttrs
        // or setText runs. Calling stopProgress here makes every button start without a visible
        // spinner.
        binding = ViewButtonProgressBinding.inflate(LayoutInflater.from(context), this, true)
        stopProgress()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A listener is always registered, even for null, and View.setOnClickListener makes the
        // view clickable, so a null listener leaves a clickable button that does nothing.
        super.setOnClickListener {
            if (l != null) {
                l.onClick(it)
            }
        }

    }

    fun setTypeFace(typeFace: Typeface) {
        binding.txtName.typeface = typeFace
    }

    private fun addAttrs(attrs: AttributeSet) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)
        try {
            var drawable =
                attributes.getDrawable(R.styleable.ProgressButton_btn_drawable)
            // A missing btn_drawable falls back to the shape_button_progress drawable. A missing
            // btn_text falls back to the nextText string.
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_button_progress)
            }
            var btnText = attributes.getString(R.styleable.ProgressButton_btn_text)
            if (btnText == null) {
                btnText = context.getString(R.string.nextText)
            }
            val btnTextColor = attributes.getColor(R.styleable.ProgressButton_btn_text_color, context.getColorRes(android.R.color.white))
            // The progress colour is read with getInt and defaults to white.
            var btnProgressColor: Int? = attributes.getInt(R.styleable.ProgressButton_btn_progress_color, context.getColorRes(android.R.color.white))
            btnProgressColor.isNull {
                btnProgressColor = context.getColorRes(android.R.color.white)
            }

            // Assigning the background replaces any background set by the view's style.
            background = drawable

            setText(btnText)
            binding.txtName.setTextColor(btnTextColor)

            // SRC_ATOP tints the spinner's indeterminate drawable with the chosen colour while
            // keeping its shape.
            binding.progressBar.indeterminateDrawable.setColorFilter(
                btnProgressColor!!,
                PorterDuff.Mode.SRC_ATOP
            )
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            attributes.recycle()
        }
    }

    private fun setText(text: String) {
        binding.txtName.text = text
    }

    fun startProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopProgress() {
        binding.progressBar.visibility = View.GONE
    }

    fun toggleProgress(show: Boolean) {
        if (show) {
            startProgress()
        } else {
            stopProgress()
        }
    }

}
