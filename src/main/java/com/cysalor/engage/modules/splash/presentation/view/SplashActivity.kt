/*
 * Shows the splash layout, asks SplashViewModel whether a user is signed in, then opens the
 * session list or the sign-in screen from the Boolean it publishes. The observer is registered
 * before the check is started, and the view model is created lazily through the injected factory.
 */
package com.cysalor.engage.modules.splash.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySplashBinding
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import javax.inject.Inject

class SplashActivity : EngageActivity<ActivitySplashBinding>() {

    override fun bindView(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * The first access happens in onCreate, so viewModelFactory must be injected before then, or
     * the lateinit read throws.
     */
    private val splashViewModel: SplashViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observation()
        splashViewModel.isLoggedIn()
    }

    private fun observation() {
        // The observer is bound to this activity's lifecycle. True opens the session list, and
        // false opens sign-in.
        splashViewModel.isLoggedInLiveData.observe(this, Observer { isLoggedIn ->
            if (isLoggedIn) SessionListActivity.startInstance(this)
            else SignInActivity.startInstance(this)
        })
    }

    companion object {
        /**
         * The caller is finished right after the splash is launched, so pressing back from the
         * splash does not return to it.
         */
        fun startInstance(activity: Activity) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
    }
}
