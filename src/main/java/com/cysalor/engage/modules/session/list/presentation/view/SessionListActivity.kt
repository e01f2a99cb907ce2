/*
 * Shows the user's sessions in a grid, lets them open a session's details, and lets them sign out
 * from a toolbar menu. Setup runs from setContentView in a fixed order: grid and adapter, then
 * click handlers, then LiveData observers. SessionListViewModel emits a UI model that sets the
 * state view's loading, empty and error states and the adapter's items. SignOutViewModel performs
 * sign-out, and its result replaces this screen with SignInActivity. Both view models come lazily
 * from the injected factory.
 */
package com.cysalor.engage.modules.session.list.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.add
import com.cysalor.engage.core.extension.getDimenResPx
import com.cysalor.engage.core.extension.isTablet10Inch
import com.cysalor.engage.core.extension.isTablet7Inch
import com.cysalor.engage.core.extension.isTabletMoreThan10Inch
import com.cysalor.engage.core.extension.observe
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.setProperDimensToRecycleItems
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySessionListBinding
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.domain.entity.SessionInfoParam
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIModel
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import javax.inject.Inject

class SessionListActivity : EngageActivity<ActivitySessionListBinding>() {

    companion object {
        /**
         * Finishes the caller after starting the list, so Back does not return to the caller.
         */
        fun startInstance(activity: Activity) {
            activity.startActivity(Intent(activity, SessionListActivity::class.java))

            activity.finish()
        }
    }

    /**
     * Must be injected before any lazy view model, the adapter or the dialog is first read, since
     * each of them reaches the factory.
     */
    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    private val mSignOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignOutViewModel::class.java]
    }

    private val mSessionListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SessionListViewModel::class.java]
    }

    private val mSessionListAdapter by lazy {
        // The adapter asks the view model whether two items' contents match.
        SessionListAdapter(areContentTheSame = mSessionListViewModel::areContentTheSame)
    }

    private val mUserMenuPopup by lazy {
        UserMenuPopup(this, onSignout = ::showSignOutConfirmation)
    }

    /**
     * One dialog instance is reused for every confirmation; confirming calls signOut with no
     * argument.
     */
    private val mConfirmSignOutDialog by lazy {
        ConfirmSignOutDialog().apply {
            onConfirmClicked = {
                mSignOutViewModel.signOut()
            }
        }
    }

    /**
     * Checked in this order: 7- or 10-inch tablets get 3 columns, larger tablets get 4, and
     * everything else gets 2.
     */
    private val rowItemCount by lazy {
        if (this.isTablet10Inch() || this.isTablet7Inch()) 3 else if (this.isTabletMoreThan10Inch()) 4 else 2
    }

    override fun bindView(): ActivitySessionListBinding {
        return ActivitySessionListBinding.inflate(layoutInflater)
    }

    /**
     * Setup runs right after the super call, each time setContentView is called.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)

        initViews()
        initListener()
        initObservation()
    }

    private fun initViews() = with(binding.rvSessions) {
        layoutManager = GridLayoutManager(context, rowItemCount)
        adapter = mSessionListAdapter
    }

    private fun initListener() {
        val userNameTv = binding.includeSessionListToolbar.userNameTv

        userNameTv.onClick {
            mUserMenuPopup.openPopupWindow(userNameTv)
        }

        // Tapping a session wraps its id and title in SessionInfoParam for the details screen.
        mSessionListAdapter.startCallback = { sessionId, sessionTitle ->
            SessionDetailsActivity.startInstance(
                this,
                SessionInfoParam(sessionId, sessionTitle)
            )
        }
    }

    private fun initObservation() {
        // A null user sets the toolbar name text and the popup's full name to null.
        mSessionListViewModel.onUserAvailable.observe(this) {
            binding.includeSessionListToolbar.userNameTv.text = it?.firstName
            mUserMenuPopup.fullName = it?.fullName()
        }

        // The emitted value is handed to SignInActivity, and this screen closes.
        mSignOutViewModel.onUserSignedOutWithPaymentStatus.observe(this) {
            SignInActivity.startInstance(this, it)

            finish()
        }

        initViewObservation()
        observeUIData()
    }

    // Sizes the grid cells once the list has been laid out with a real width and height.
    private fun initViewObservation() {
        val recyclerView = binding.rvSessions

        recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes before the list has a size are skipped, and the listener stays
                    // registered for the next pass.
                    if (recyclerView.width <= 0 || recyclerView.height <= 0) {
                        return
                    }

                    // The listener is removed before sizing, so cells are sized only once.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    recyclerView.setProperDimensToRecycleItems(
                        recyclerView.context,
                        rowItemCount,
                        recyclerView.width,
                        getDimenResPx(R.dimen.dimen_session_margin)
                    ) {
                        mSessionListAdapter.updateCellWidth(it)
                    }
                }
            })
    }

    private fun observeUIData() {
        mSessionListViewModel.uiModel.observe(this) {
            onSessionListUIModelUpdated(it)
        }
    }

    private fun onSessionListUIModelUpdated(uiModel: SessionListUIModel) {
        // The loading flag is applied on every update. The empty and error states are set only
        // when their fields ask for them, and this method never clears them.
        binding.svSessionList.showLoading(uiModel.showSessionsLoader)

        if (uiModel.showSessionsEmptyView) {
            binding.svSessionList.setEmpty(
                R.string.msg_empty_session_list,
                R.drawable.ic_empty_session_list
            )
        }

        uiModel.showSessionsError?.let {
            // Retry from the error state reloads the sessions.
            binding.svSessionList.setError(message = it) {
                mSessionListViewModel.getSessions()
            }
        }

        // A null list leaves the adapter's current items in place.
        uiModel.sessions?.let(mSessionListAdapter::setItems)

        // When this value is present, sign-out runs with it. The sign-out observer then moves the
        // user to SignInActivity.
        uiModel.navigateToEmailStepScreen?.let {
            mSignOutViewModel.signOut(it)
        }
    }

    private fun showSignOutConfirmation() {
        // The dialog is not added to the back stack and is tagged with its class name.
        supportFragmentManager.add(
            mConfirmSignOutDialog,
            addToBackStack = false,
            tag = ConfirmSignOutDialog::class.java.name
        )
    }

}
