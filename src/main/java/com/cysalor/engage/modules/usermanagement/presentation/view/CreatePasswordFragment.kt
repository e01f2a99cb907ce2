/*
 * Collects a new password and its confirmation for the user identified by the email, user id and
 * portal id stored in the fragment arguments, and sends them to a view model shared with the host
 * activity. A request starts from either the reset button or the keyboard Go action on the
 * confirmation field. The view model's UI model comes back through render, which switches the
 * loading state, shows or clears an error, and reports outcomes to the host through
 * SignInPasswordListener. The listener is captured in onAttach, so the host must implement it
 * before any state is rendered.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageFragment
import com.cysalor.engage.core.extension.disable
import com.cysalor.engage.core.extension.enable
import com.cysalor.engage.core.extension.hideKeyboard
import com.cysalor.engage.core.extension.observe
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.onKeyboardGoActionClicked
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.FragmentCreatePasswordStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel
import javax.inject.Inject

class CreatePasswordFragment : EngageFragment() {
    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PORTAL_ID_KEY = "PORTAL_ID_KEY"

        /**
         * Stores the three strings in the arguments bundle, where the private getters read them
         * back; a fragment created without this factory throws IllegalStateException as soon as
         * initViews calls getEmail.
         */
        @JvmStatic
        fun newInstance(email: String, userId: String, portalId: String): CreatePasswordFragment {
            return CreatePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_KEY, email)
                    putString(USER_ID_KEY, userId)
                    putString(PORTAL_ID_KEY, portalId)
                }
            }
        }
    }

    private lateinit var binding: FragmentCreatePasswordStepBinding
    /**
     * Assigned only in onAttach; render, onEnable and onDisable call it, so they rely on
     * attachment having already happened.
     */
    private lateinit var mListener: SignInPasswordListener

    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory

    /**
     * Scoped to requireActivity, so fragments of the same activity get the same view model
     * instance; first use happens in initObservation, after injection and attachment.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this.requireActivity(),
            mViewModelFactory
        )[CreatePasswordViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePasswordStepBinding.inflate(inflater, container, false)
        activity?.hideKeyboard()
        return binding.root
    }

    override fun onResume() {
        // Hints are set again on every resume, not only when the view is created.
        binding.setPasswordLayout.hint = getString(R.string.resetPassword)
        binding.confirmPasswordLayout.hint = getString(R.string.confirmPassword)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservation()
        initListeners()
    }


    private fun initViews() {
        binding.apply {
            // Each field gets its own transformation instance, which masks the typed characters.
            setPasswordEt.transformationMethod = PasswordTransformationMethod()
            confirmPasswordEt.transformationMethod = PasswordTransformationMethod()
            txtUserEmail.text = getEmail()
        }
        hideError()
    }

    private fun initListeners() {
        binding.apply {
            confirmPasswordEt.onKeyboardGoActionClicked {
                createPassword()
            }
            resetPasswordBtn.onClick {
                createPassword()
            }
        }
    }

    private fun createPassword() {
        // Clears the previous error text before the request; the next render then shows a new
        // error or hides the view.
        binding.txtError.text = ""
        mViewModel.createUserPassword(
            email = getEmail(),
            password = binding.setPasswordEt.text.toString(),
            confirmPassword = binding.confirmPasswordEt.text.toString(),
            userId = getUserId(),
            portalId = getPortalId()
        )
    }

    private fun initObservation() {
        // Observation is tied to viewLifecycleOwner rather than the fragment, so render follows
        // the view's lifetime.
        mViewModel.passwordStepUIModel.observe(
            viewLifecycleOwner,
            ::render
        )
    }

    private fun render(uiModel: CreatePasswordUIModel) {
        // Every emission either disables or re-enables the controls, so the loading state always
        // follows the latest model.
        when {
            uiModel.showLoading -> onDisable()
            else -> onEnable()
        }

        uiModel.apply {
            if (error != null) {
                showError(error)
            } else {
                hideError()
            }
            // showNextPage and returnToEmailStep are checked independently, so one emission can
            // trigger both listener calls.
            if (showNextPage) {
                mListener.onValidPassword()
            }
            if (returnToEmailStep) {
                mListener.onPaymentError(isDeactivated)
            }
        }
    }

    /**
     * Hides the keyboard and blocks host interaction while a request is in progress.
     */
    private fun onDisable() {
        activity?.hideKeyboard()
        binding.apply {
            resetPasswordBtn.disable(withAlpha = true)
            mListener.disableInteraction(disable = true)
            progressResetPassword.visible(true)
        }
    }

    private fun onEnable() {
        binding.apply {
            resetPasswordBtn.enable(true)
            mListener.disableInteraction(disable = false)
            progressResetPassword.visible(false)
        }
    }

    override fun onAttach(context: Context) {
        // A host that does not implement the listener fails at attach time instead of at the first
        // render.
        if (context is SignInPasswordListener) {
            mListener = context
        } else {
            throw IllegalStateException("Activity should implement SingInPasswordListener")
        }
        super.onAttach(context)
    }

    /**
     * message is a string resource id, resolved with getString.
     */
    private fun showError(message: Int) {
        binding.apply {
            txtError.text = getString(message)
            txtError.visible(true)
        }
    }

    private fun hideError() {
        binding.apply {
            txtError.visible(false)
            txtError.text = ""
        }
    }

    private fun getEmail(): String {
        // Returns from inside let only when both the arguments bundle and the key are present;
        // otherwise execution falls through to the throw.
        arguments?.getString(EMAIL_KEY)?.let { email ->
            return email
        }
        throw IllegalStateException("email not found")
    }

    private fun getUserId(): String {
        arguments?.getString(USER_ID_KEY)?.let { userId ->
            return userId
        }
        throw IllegalStateException("userId not found")
    }

    private fun getPortalId(): String {
        arguments?.getString(PORTAL_ID_KEY)?.let { portalId ->
            return portalId
        }
        throw IllegalStateException("portalId not found")
    }

}
