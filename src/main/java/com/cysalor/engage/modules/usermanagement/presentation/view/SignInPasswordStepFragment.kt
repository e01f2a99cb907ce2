/*
 * Runs the password step of sign-in for an email already chosen. newInstance stores the email,
 * user id and portal id in the fragment arguments, and the getters at the bottom read them back.
 * Each sign-in sends the typed password with those three values to PasswordStepViewModel, and
 * every PasswordStepUIModel it emits is drawn by render. The host activity must implement
 * SignInPasswordListener, because render and the enable/disable helpers call it to lock the host,
 * move on after a valid password, or return to the email step.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cysalor.engage.databinding.FragmentPasswordStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SignInPasswordStepFragment : EngageFragment() {

    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PORTAL_ID_KEY = "PORTAL_ID_KEY"

        @JvmStatic
        fun newInstance(email: String, userId: String, portalId: String): SignInPasswordStepFragment {
            val fragment = SignInPasswordStepFragment()
            val bundle = Bundle()
            bundle.putString(EMAIL_KEY, email)
            bundle.putString(USER_ID_KEY, userId)
            bundle.putString(PORTAL_ID_KEY, portalId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPasswordStepBinding
    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory
    /**
     * Built lazily on first access, so mViewModelFactory must already be injected when
     * initObservation or signInUser first touches it.
     */
    private val mViewModel by lazy { ViewModelProvider(this, mViewModelFactory).get(PasswordStepViewModel::class.java) }
    private lateinit var mListener: SignInPasswordListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordStepBinding.inflate(inflater, container, false)
        activity?.hideKeyboard()
        return binding.root
    }

    override fun onResume() {
        binding.signInPasswordLayout.hint = getString(R.string.usermanagementPassword)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, then the observer is attached, then click and keyboard
        // listeners, so signInUser can only run once the observer is in place.
        initViews()
        initObservation()
        initListeners()
    }

    private fun initViews() {
        binding.signInPasswordEt.transformationMethod = PasswordTransformationMethod()
        binding.signInPasswordEt.onKeyboardGoActionClicked { signInUser() }
        binding.txtUserEmail.text = email
        hideError()
    }

    private fun initListeners() {
        binding.signInPasswordEt.onKeyboardGoActionClicked(::signInUser)
        binding.signInBtn.onClick(::signInUser)
    }

    private fun signInUser() {
        // Clears any earlier message before the request; the next emitted model then either hides
        // the error view or fills it again.
        binding.txtError.text = ""
        mViewModel.signIn(email, binding.signInPasswordEt.text.toString(), userId, portalId)
    }

    private fun initObservation() {
        mViewModel.passwordStepUIModel.observe(viewLifecycleOwner, ::render)
    }

    /**
     * Every emission sets the loading state and the error view, then checks the two navigation
     * flags separately. A model with showLoading false and an error set re-enables the button,
     * hides the spinner and shows the message. Nothing stops both flags being true, in which case
     * both listener calls run.
     */
    private fun render(uiModel: PasswordStepUIModel) {
        if (uiModel.showLoading) {
            onDisable()
        } else {
            onEnable()
        }
        uiModel.error?.let {
            showError(it)
        } ?: hideError()

        if (uiModel.showNextPage)
            mListener.onValidPassword()

        if (uiModel.returnToEmailStep)
            // isDeactivated is passed through unchanged, so the host decides how to treat a
            // deactivated account.
            mListener.onPaymentError(uiModel.isDeactivated)
    }

    private fun onDisable() {
        activity?.hideKeyboard()
        binding.signInBtn.disable(true)
        // Asks the host to block its own interaction while the request runs; onEnable passes false
        // to lift the block.
        mListener.disableInteraction(true)
        binding.progressSignIn.visible(true)
    }

    private fun onEnable() {
        binding.signInBtn.enable(true)
        mListener.disableInteraction(false)
        binding.progressSignIn.visible(false)
    }

    /**
     * Takes a string resource id, not text, and resolves it with getString before showing it.
     */
    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    override fun onAttach(context: Context) {
        // A host that does not implement SignInPasswordListener fails here with
        // IllegalStateException, before any callback could reach it.
        mListener = context as? SignInPasswordListener
                ?: throw IllegalStateException("Activity should implement SingInPasswordListener")
        super.onAttach(context)
    }

    /**
     * Read from the arguments on every access. The inner let returns early when the key is
     * present, and the code falls through to the throw when arguments are null or the key is
     * missing; userId and portalId below follow the same pattern.
     */
    private val email: String
        get() {
            arguments?.let {
                it.getString(EMAIL_KEY)?.let { email -> return email }
            }
            throw IllegalStateException("email not found")
        }

    private val userId: String
        get() {
            arguments?.let {
                it.getString(USER_ID_KEY)?.let { userId -> return userId }
            }
            throw IllegalStateException("userId not found")
        }

    private val portalId: String
        get() {
            arguments?.let {
                it.getString(PORTAL_ID_KEY)?.let { portalId -> return portalId }
            }
            throw IllegalStateException("portalId not found")
        }
}
