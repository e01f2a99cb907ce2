/*
 * Shows the email step of sign-in: the user enters an email, and either the button or the
 * keyboard's go action sends it to the view model for verification. The fragment draws each UI
 * model from the view model, covering loading state, error text and error styling. On a navigation
 * event it clears the field and passes email, user id and portal id to the host activity through
 * SignInEmailListener. The host must implement that listener, or onAttach throws, and it is also
 * told to block or allow interaction while loading runs. A payment message resource passed through
 * newInstance is shown as a styled error once the view is set up.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.cysalor.engage.databinding.FragmentEmailStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.uimodel.EmailStepUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginNavigation
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel.LoginStep
import javax.inject.Inject

class SignInEmailStepFragment : EngageFragment() {

    /**
     * String resource id of the payment message read from arguments; 0 means no message is shown.
     */
    private var paymentMsg = 0
    /**
     * Built lazily on first access, which happens after injection has set mViewModelFactory; the
     * provider scopes the view model to this fragment.
     */
    private val mViewModel: EmailStepViewModel by lazy {
        ViewModelProvider(
            this,
            mViewModelFactory
        ).get(EmailStepViewModel::class.java)
    }

    private lateinit var binding: FragmentEmailStepBinding

    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory

    lateinit var mListener: SignInEmailListener

    companion object {
        @JvmStatic
        fun newInstance(paymentMsg: Int? = null): SignInEmailStepFragment {
            return SignInEmailStepFragment().apply {
                // A null paymentMsg is stored as a null entry, and getInt in onCreate then yields
                // 0, so no message appears.
                arguments = bundleOf("show_payment_message" to paymentMsg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentMsg = it.getInt("show_payment_message")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmailStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        binding.emailLayout.hint = getString(R.string.usermanagementEmail)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservation()
        // Runs after initViews, because its hideError call would otherwise clear the payment
        // message straight away.
        setupPaymentErrorView()
    }

    private fun setupPaymentErrorView() {
        // Blue text and the payment background replace the default error styling; the next render
        // overwrites them with the UI model's colour and drawable.
        if (paymentMsg != 0) {
            showError(paymentMsg)
            binding.txtError.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorOceanBlue
                )
            )
            binding.txtError.setBackgroundResource(R.drawable.shape_tv_payment_error)
        }
    }

    override fun onAttach(context: Context) {
        // The listener is required before any render or navigation callback runs, since those call
        // it without a check.
        if (context is SignInEmailListener)
            mListener = context
        else
            throw IllegalStateException("Activity should implement SignInEmailListener")
        super.onAttach(context)
    }

    /**
     * Resets the email step state held by the view model.
     * */
    fun resetEmailState() {
        mViewModel.resetEmailState()
    }


    private fun initObservation() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and never touch a stale binding.
        observe(mViewModel.uiModel, viewLifecycleOwner, ::render)
        observe(mViewModel.loginNavigation, viewLifecycleOwner, ::navigateToNextStep)
    }

    private fun navigateToNextStep(loginNavigation: LoginNavigation) {

        // The field is cleared before handing off, so returning to this step shows an empty email.
        binding.emailEt.setText("")

        when (loginNavigation.loginStep) {
            LoginStep.NEW_STUDENT -> {
                mListener.onNewStudent(
                    loginNavigation.email,
                    loginNavigation.userId,
                    loginNavigation.portalId
                )
            }
            LoginStep.STUDENT -> {
                mListener.onExistingStudent(
                    loginNavigation.email,
                    loginNavigation.userId,
                    loginNavigation.portalId
                )
            }
            // No listener call here; the fragment stays on the email step.
            LoginStep.EMAIL_NOT_VERIFIED -> Unit
        }
    }


    private fun render(model: EmailStepUIModel) {
        if (model.showLoading) {
            onDisable()
        } else {
            onEnable()
        }

        // A null error both hides the label and clears its text.
        model.error?.let {
            showError(it)
        } ?: hideError()

        binding.txtError.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                model.errorTextColor
            )
        )
        binding.txtError.setBackgroundResource(model.errorBackgroundDrawable)
    }

    private fun initViews() {
        binding.apply {
            verifyEmailBtn.onClick {
                verifyUserEmail()
            }
            // The keyboard's go action triggers the same verification as the button.
            emailEt.onKeyboardGoActionClicked {
                verifyUserEmail()
            }
        }
        hideError()
    }

    private fun verifyUserEmail() {
        // The text goes through exactly as typed, with no trimming.
        mViewModel.verifyUser(binding.emailEt.text.toString())
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    private fun onDisable() {
        // While loading, the keyboard is hidden and the host blocks interaction; onEnable lifts
        // that block.
        activity?.hideKeyboard()
        binding.verifyEmailBtn.disable(true)
        mListener.disableInteraction(true)
        binding.progressEmailStep.visible(true)
    }

    private fun onEnable() {
        binding.verifyEmailBtn.enable(true)
        mListener.disableInteraction(false)
        binding.progressEmailStep.visible(false)
    }

    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)

    }

}
