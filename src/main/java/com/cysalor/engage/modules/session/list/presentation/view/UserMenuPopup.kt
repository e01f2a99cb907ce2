/*
 * Builds a fixed-width dropdown popup that holds the user's name and a sign-out entry, all
 * inflated once at construction. The init block's order matters: the inflater must exist before
 * the binding is inflated, and the binding must exist before the click handler and the PopupWindow
 * use it. isOpen records whether this class last showed or closed the window, which turns
 * openPopupWindow into a toggle.
 */
package com.cysalor.engage.modules.session.list.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.databinding.LayoutUserPopMenuBinding

class UserMenuPopup(private val context: Context, private val onSignout: () -> Unit) {
    private lateinit var binding: LayoutUserPopMenuBinding

    /**
     * Besides storing the value, the setter writes it straight into the popup's name text.
     */
    var fullName: String? = null
        set(value) {
            binding.txtFullName.text = value
            field = value
        }
    var isOpen = false
    lateinit var inflater: LayoutInflater

    private lateinit var popupWindow: PopupWindow
    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val width = context.resources.getDimension(R.dimen.pop_up_width_with_shadow)
        getContentView()

        onViewCreated()

        popupWindow = getPopup(width)
    }

    private fun getContentView(): View {
        binding = LayoutUserPopMenuBinding.inflate(inflater, null, false)
        return binding.root
    }

    private fun onViewCreated() {
        binding.containerSignout.onClick {
            onSignout()
            // Runs the sign-out action first, then dismisses the popup and clears isOpen.
            closePopupWindow()
        }
    }

    fun openPopupWindow(
        view: View,
        popUpY: Int = context.resources.getDimension(R.dimen.bg_popup_marge_top).toInt()
    ) {
        // A call while the popup is open closes it instead of showing it again.
        if (!isOpen) {
            isOpen = true
            // Anchored below view with no horizontal shift and popUpY pixels down; by default that
            // is the bg_popup_marge_top dimension.
            popupWindow.showAsDropDown(view, 0, popUpY, Gravity.NO_GRAVITY)
        } else
            closePopupWindow()
    }

    fun closePopupWindow() {
        isOpen = false
        popupWindow.dismiss()
    }

    private fun getPopup(width: Float): PopupWindow {
        // The width dimension is truncated to Int, so for example 240.7 px becomes 240, while the
        // height follows the content.
        return PopupWindow(
            binding.root, width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
