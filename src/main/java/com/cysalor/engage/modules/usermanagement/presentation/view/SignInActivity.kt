/*
 * Hosts a sign-in flow inside one fragment container. It starts on the email step, then pushes a
 * password or create-password step onto the back stack, and opens the session list once a password
 * is accepted. The back stack depth decides whether the header back button or the allowed-users
 * note is shown. While the screen is resumed, a keyboard observer scrolls the form to the bottom
 * whenever the keyboard opens. An overlay view can be shown to block input during work.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.hideStatusBar
import com.cysalor.engage.core.extension.isLandscape
import com.cysalor.engage.core.extension.isTablet
import com.cysalor.engage.core.extension.removeAllFragments
import com.cysalor.engage.core.extension.replaceFragment
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.scrollToBottom
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.KeyboardLayoutObserver
import com.cysalor.engage.databinding.ActivitySigninBinding
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity

class SignInActivity : EngageActivity<ActivitySigninBinding>(),
    SignInPasswordListener, SignInEmailListener {

    private val keyboardLayoutObserver: KeyboardLayoutObserver by lazy { KeyboardLayoutObserver() }

    companion object {
        const val SHOW_PAYMENT_MSG = "show_payment_message"
        const val PAYMENT_IS_DEACTIVATED = "payment_is_deactivated"

        /**
         * Finishes the calling activity so sign-in replaces it. The payment extra is only added
         * when paymentMsg is non-null.
         */
        fun startInstance(activity: Activity, paymentMsg: Int? = null) {
            activity.startActivity(Intent(activity, SignInActivity::class.java).apply {
                if (paymentMsg != null) {
                    putExtra(SHOW_PAYMENT_MSG, paymentMsg)
                }
            })
            activity.finish()
        }
    }

    override fun bindView(): ActivitySigninBinding {
        return ActivitySigninBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isTablet() && isLandscape()) {
            hideStatusBar()
        }
        binding = ActivitySigninBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // The email step is only added on first creation; after recreation the fragment manager
        // restores its own fragments, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            // When no extra was put, getInt returns the default 0. The result is null only if the
            // intent or its extras are null.
            val paymentMsg = intent?.extras?.getInt(SHOW_PAYMENT_MSG, 0)
            supportFragmentManager.replaceFragment(
                SignInEmailStepFragment.newInstance(paymentMsg),
                frameId = R.id.containerSignIn,
                tag = SignInEmailStepFragment::class.java.name
            )
        }
        initListeners()
        // Syncs the header with the current back stack. For example, a restored count of 1 shows
        // the back button and hides the note.
        onBackStackChanged()
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with removal in onPause, so the callback only fires while this
        // screen is resumed.
        keyboardLayoutObserver.addKeyboardObserver(this,
            onKeyboardStateChanged = { opened, _, _ ->
                if (opened) {
                    binding.scrollContainerSignIn.scrollToBottom()
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        keyboardLayoutObserver.removeKeyboardObserver(this)
    }

    /**
     * Initialize Listeners
     */
    private fun initListeners() {
        // An empty click handler consumes touches, so views under the overlay get nothing while it
        // is visible.
        binding.disableView.onClick {}
        binding.signInHeader.root.onClick {
            onCancel()
        }
        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged() }
    }

    override fun onValidPassword() {
        SessionListActivity.startInstance(this@SignInActivity)
        // Finishing keeps back navigation from returning to sign-in.
        finish()
    }

    override fun onPaymentError(isDeactivated: Boolean) {
        // A true isDeactivated shows msgDeactivatedUser; false shows msgBlockedUser.
        val message = when (isDeactivated) {
            true -> R.string.msgDeactivatedUser
            else -> R.string.msgBlockedUser
        }
        // Clears every step first, so the new email step with the message starts from an empty
        // container.
        supportFragmentManager.removeAllFragments()
        supportFragmentManager.replaceFragment(
            SignInEmailStepFragment.newInstance(message),
            frameId = R.id.containerSignIn,
            tag = SignInEmailStepFragment::class.java.name
        )
    }

    /**
     * Resets the email step's state before popping, so returning to it shows a cleared form. With
     * an empty back stack, the pop changes nothing.
     */
    override fun onCancel() {
        supportFragmentManager
            .findFragmentByTag(SignInEmailStepFragment::class.java.name)
            ?.let { (it as SignInEmailStepFragment).resetEmailState() }
        supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() {
        // On the email step, back closes the activity; on a later step, it returns to the email
        // step through onCancel.
        if (supportFragmentManager
                .findFragmentById(R.id.containerSignIn) is SignInEmailStepFragment) finish()
        else onCancel()
    }

    override fun disableInteraction(disable: Boolean) {
        binding.disableView.visible(disable)
    }

    override fun onExistingStudent(email: String, userId: String, portalId: String) {
        // Adding to the back stack lets onCancel or back pop this step and reveal the email step
        // again.
        supportFragmentManager.replaceFragment(
            SignInPasswordStepFragment.newInstance(email, userId, portalId),
            frameId = R.id.containerSignIn,
            addToBackStack = true,
            tag = SignInPasswordStepFragment::class.java.name
        )
    }

    override fun onNewStudent(email: String, userId: String, portalId: String) {
        supportFragmentManager.replaceFragment(
            CreatePasswordFragment.newInstance(email, userId, portalId),
            frameId = R.id.containerSignIn,
            addToBackStack = true,
            tag = SignInPasswordStepFragment::class.java.name
        )
    }

    private fun onBackStackChanged() {
        // A count above 0 means a step beyond the email step is showing.
        val backStackCount = supportFragmentManager.backStackEntryCount
        toggleBackButton(backStackCount > 0)
        binding.txtAllowedUsersNote.visible(backStackCount <= 0)
    }

    private fun toggleBackButton(show: Boolean) {
        binding.signInHeader.containerBtnBack.visible(show)
    }

}
