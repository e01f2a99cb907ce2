/*
 * Shows a centered sign-out confirmation dialog whose size and background come from resources, and
 * reports the choice through two optional callbacks. The binding is inflated in onCreateView and
 * handed to the base class through getLayoutResource. Click handlers are attached in
 * onViewCreated. Either button runs its callback, if set, and then dismisses the dialog.
 */
package com.cysalor.engage.modules.session.list.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.BaseDialogFragment
import com.cysalor.engage.core.extension.getDimenResPx
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.databinding.DialogSignoutConfirmationBinding

class ConfirmSignOutDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSignoutConfirmationBinding

    /**
     * The caller sets this after newInstance; when it is left null, the confirm button only
     * dismisses the dialog.
     */
    var onConfirmClicked: (() -> Unit)? = null

    var onCancelClicked: (() -> Unit)? = null

    override fun getLayoutResource(): View {
        return binding.root
    }

    override fun getDialogBackground(): Drawable {
        // The getDrawable result is asserted non-null, so a missing drawable throws here.
        return ContextCompat.getDrawable(requireContext(), R.drawable.bg_signout_confirmation_dialog)!!
    }

    override fun getDialogWidth(): Int {
        return requireContext().getDimenResPx(R.dimen.confirm_sign_out_dialog_width)
    }

    override fun getDialogHeight(): Int {
        return requireContext().getDimenResPx(R.dimen.sign_out_confirmation_dialog_height)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned before the super call because getLayoutResource reads this lateinit
        // property, and reading it before assignment throws.
        binding = DialogSignoutConfirmationBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelSignOutDialogTV.onClick {
            onCancelClicked?.invoke()
            dismiss()
        }

        binding.signOutDialogTV.onClick {
            onConfirmClicked?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ConfirmSignOutDialog {
            return ConfirmSignOutDialog()
        }
    }
}
