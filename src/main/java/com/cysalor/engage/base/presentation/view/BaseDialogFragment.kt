/*
 * Builds a dialog with no title bar whose background, size, gravity and animation come from
 * subclass hooks, while the subclass supplies the content view through getLayoutResource.
 * onCreateDialog sets up the window first. onCreateView then returns the subclass view.
 * onViewCreated stretches the window to match its parent on tablets, but only when the requested
 * size equals the screen in pixels.
 */
package com.cysalor.engage.base.presentation.view

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.cysalor.engage.core.extension.isTablet

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog = initDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getLayoutResource()

    private fun initDialog(): Dialog {
        val dialogContainer = RelativeLayout(requireActivity())
        // Cancelability comes from isFragmentCancelable, which defaults to false, so a subclass
        // must override it to allow cancelling.
        isCancelable = isFragmentCancelable()
        dialogContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogContainer)

            window!!.setBackgroundDrawable(getDialogBackground())
            window!!.setLayout(getDialogWidth(), getDialogHeight())
            window!!.setGravity(getDialogGravity())
            // A null animation leaves the window's default animations in place.
            getTransitionsAnimation()?.let {
                window!!.attributes.windowAnimations = it
            }
        }
    }

    protected abstract fun getLayoutResource(): View?

    protected abstract fun getDialogBackground(): Drawable?

    protected open fun getTransitionsAnimation(): Int? = null

    protected open fun getDialogGravity(): Int = Gravity.BOTTOM

    protected open fun isFragmentCancelable(): Boolean = false

    protected abstract fun getDialogWidth(): Int

    protected abstract fun getDialogHeight(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullScreen() && requireActivity().isTablet()) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Needs an exact pixel match: on a 1080×2340 screen only a width of 1080 and a height of 2340
     * count, and MATCH_PARENT (-1) never matches.
     */
    private fun isFullScreen(): Boolean {
        return getDialogHeight() == resources.displayMetrics.heightPixels &&
            getDialogWidth() == resources.displayMetrics.widthPixels
    }
}
