/*
 * Screen for taking part in a live session: it reads a SessionInfoParam from its launch intent,
 * joins that session and shows its question page in a web view, along with submit and leave
 * buttons and an analytics list. All rendering flows from one UI model observed from
 * SessionDetailsViewModel. Web view callbacks and button clicks are pushed back to that view
 * model, which then emits a new model. A second view model handles sign-out: it runs when the UI
 * model carries a navigation value, and its result opens the sign-in screen.
 */
package com.cysalor.engage.modules.session.details.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.createSimpleAlert
import com.cysalor.engage.core.extension.showWithTimer
import com.cysalor.engage.core.extension.getDimenResPx
import com.cysalor.engage.core.extension.observe
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.extension.setEnable
import com.cysalor.engage.core.extension.setVisible
import com.cysalor.engage.core.extension.addQuestionPageListener
import com.cysalor.engage.core.extension.addOnMcqItemSelectedListener
import com.cysalor.engage.core.extension.enableQuestionActions
import com.cysalor.engage.core.extension.loadHtmlPage
import com.cysalor.engage.core.extension.showQuestionLoader
import com.cysalor.engage.core.extension.deselectAnswer
import com.cysalor.engage.core.extension.showCorrectAnswer
import com.cysalor.engage.core.extension.selectAnswer
import com.cysalor.engage.core.presentation.view.GridSpacingItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySessionDetailsBinding
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIModel
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel
import com.cysalor.engage.modules.session.list.domain.entity.SessionInfoParam
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import javax.inject.Inject
import timber.log.Timber

class SessionDetailsActivity : EngageActivity<ActivitySessionDetailsBinding>() {
    companion object {

        /**
         * Although the key name says id, the extra stored under it is the whole parcelable
         * SessionInfoParam, and mSessionInfo reads it back.
         */
        private const val SESSION_INFO_KEY = "session_id"

        /**
         * This is the expected way to open the screen, because mSessionInfo and mSessionId need
         * the extra that this intent carries.
         */
        fun startInstance(activity: Activity, sessionInfo: SessionInfoParam) {
            Timber.e("selected session is: ${sessionInfo.id}")
            val intent = Intent(activity, SessionDetailsActivity::class.java).apply {
                putExtra(SESSION_INFO_KEY, sessionInfo)
            }
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * Lazy so the provider is only built on first use, after construction, when the injected
     * lateinit factory has been set; both view models come from the same factory and are scoped to
     * this activity.
     */
    private val viewModel: SessionDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SessionDetailsViewModel::class.java)
    }

    private val mSignOutViewModel: SignOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignOutViewModel::class.java)
    }
    /**
     * The adapter receives the view model's areContentTheSame as its comparison, so creating the
     * adapter also creates viewModel.
     */
    private val analyticsAdapter: AnalyticsAdapter by lazy {
        AnalyticsAdapter(viewModel::areContentTheSame)
    }
    /**
     * Is null when the extra is absent; mSessionId and setupToolbar dereference it with !!, so the
     * screen requires the extra set by startInstance.
     */
    private val mSessionInfo: SessionInfoParam? by lazy { intent?.extras?.getParcelable(SESSION_INFO_KEY) }
    private val mSessionId: String by lazy { mSessionInfo!!.id }


    override fun bindView(): ActivitySessionDetailsBinding {
        return ActivitySessionDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Observation is registered before joinSession, so the models produced while joining are
     * rendered by onSessionDetailsUIModelUpdated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListeners()
        setupAnalyticsRecyclerview()
        initObservation()
        viewModel.joinSession(mSessionId)
    }

    /**
     * Back never finishes the activity directly; the activity closes only after the leave
     * confirmation and the follow-up dialog's OK.
     */
    override fun onBackPressed() {
        showLeaveSessionDialog()
    }

    private fun setupToolbar() {
        binding.tbSessionDetails.toolbarTitle.text = mSessionInfo!!.title
    }

    private fun setupListeners() {
        with(binding.wvSessionQuestions) {
            // Reports a finished HTML load to the view model so it can update the UI model for the
            // loaded page.
            addQuestionPageListener(onPageLoaded = {
                viewModel.finishHtmlPageLoad()
            }, onQuestionLoaded = {

            })
            // The first lambda stores the chosen answer and enables submit; the second one handles
            // deselection by storing -1 as "no answer" and disabling submit.
            addOnMcqItemSelectedListener({
                viewModel.addStudentAnswer(it)
                viewModel.enableSubmit(true)
            },{
                viewModel.addStudentAnswer(-1)
                viewModel.enableSubmit(false)
            })
        }
        binding.btnSubmitAnswer.setOnClickListener {
            // The submitted answer is the one the view model holds, set through addStudentAnswer,
            // not a value read from the web view.
            viewModel.submitAnswer(mSessionId, viewModel.getCurrentAnswerIndex())
        }
        binding.btnLeaveSession.setOnClickListener { showLeaveSessionDialog() }
    }

    private fun setupAnalyticsRecyclerview() {
        with(binding.rvAnalytics) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SessionDetailsActivity)
            adapter = analyticsAdapter
        }
        // Adds a single-column spacing decoration sized from dimen_recycler_spacing and passes the
        // list's layout direction.
        binding.rvAnalytics.addItemDecoration(GridSpacingItemDecoration(1, getDimenResPx(R.dimen.dimen_recycler_spacing), false, binding.rvAnalytics.layoutDirection))
    }

    /**
     * Only the positive button has a listener here; choosing proceed closes this dialog and opens
     * the "left session" dialog.
     */
    private fun showLeaveSessionDialog() {
        createAlertWithTwoButtons(
            message = getString(R.string.msg_leave_session),
            positiveText = getString(R.string.proceed),
            negativeText = getString(R.string.cancel),
            positiveButtonListener = { dialog -> showLeftSessionDialog(); dialog.dismiss() })
            .show()
    }

    /**
     * No view model call is made when leaving; pressing OK here just finishes the activity.
     */
    private fun showLeftSessionDialog() {
        createAlertWithPositiveButton(message = getString(R.string.msg_left_session),
            positiveText = getString(R.string.ok),
            positiveButtonListener = { dialog -> finish(); dialog.dismiss() }).show()
    }

    private fun loadAnswers() {
        viewModel.getAnswers(mSessionId)
    }

    /**
     * msg is a string resource id; once the timed alert's action runs, answers are requested again
     * through loadAnswers.
     */
    private fun showSubmitAnswerDialog(msg: Int) {
        createSimpleAlert(message = getString(msg)).showWithTimer(action = {
            loadAnswers()
        })
    }

    private fun showSessionEndedDialog() {
        createAlertWithPositiveButton(
            message = getString(R.string.msg_session_ended),
            positiveText = getString(R.string.ok),
            positiveButtonListener = { dialog -> dialog.dismiss(); finish() }).show()
    }

    /**
     * Observation
     */
    private fun initObservation() {
        observeUIData()
        // Each sign-out result opens the sign-in screen and passes along the emitted value.
        observe(mSignOutViewModel.onUserSignedOutWithPaymentStatus, this) {
            SignInActivity.startInstance(
                this,
                it
            )
        }
    }

    private fun observeUIData() = with(binding) {
        observe(viewModel.uiModel, this@SessionDetailsActivity, ::onSessionDetailsUIModelUpdated)
    }

    /**
     * Every emission rewrites every bound view, so each model must describe the full screen state
     * rather than a change.
     */
    private fun onSessionDetailsUIModelUpdated(uiModel: SessionDetailsUIModel) {
        binding.svSessionDetails.showLoading(uiModel.showLoader)
        binding.wvSessionQuestions.enableQuestionActions(uiModel.enableQuestion)
        // The web view reloads only when reloadQuestion is set, so other emissions keep the
        // current page; the question loader is also updated only in that case.
        if (uiModel.reloadQuestion) {
            binding.wvSessionQuestions.loadHtmlPage(uiModel.questionPage)
            binding.wvSessionQuestions.showQuestionLoader(uiModel.showQuestionLoader)
        }
        binding.rlEmptyView.visible(uiModel.showEmptyView)
        binding.btnLeaveSession.visible(uiModel.showLeaveButton)
        binding.btnSubmitAnswer.visible(uiModel.showSubmitButton)
        binding.btnSubmitAnswer.setEnable(uiModel.enableSubmit, true)
        binding.btnSubmitAnswer.toggleProgress(uiModel.showSubmitQuestionLoader)
        binding.txtSubmitMessage.visible(uiModel.showSubmitMessage)
        binding.flStudentsCount.visible(uiModel.showStudentsCount)
        binding.tvSessionStudentCount.text = uiModel.studentCount
        analyticsAdapter.updateItems(uiModel.analytics)
        binding.rvAnalytics.setVisible(uiModel.showAnalytics)
        // Once analytics are shown, both the current and the previous selection are cleared and
        // the correct answer is marked; loadAnalytics adds the timed dialog, which then fetches
        // answers.
        if(uiModel.showAnalytics) {
            binding.wvSessionQuestions.deselectAnswer(uiModel.currentAnswerId)
            binding.wvSessionQuestions.deselectAnswer(uiModel.selectedAnswerId)
            binding.wvSessionQuestions.showCorrectAnswer(uiModel.correctAnswerId)
            if(uiModel.loadAnalytics){
                showSubmitAnswerDialog(uiModel.answerTimeUpMsg)
            }

        }
        // Restores the earlier selection when the question was already answered.
        if(uiModel.isQuestionAnsweredBefore) {
            binding.wvSessionQuestions.selectAnswer(uiModel.selectedAnswerId)
        }

        // This dialog is shown on each emission where the flag is set; its OK dismisses the dialog
        // and finishes the activity.
        if(uiModel.isSessionEnded) {
            showSessionEndedDialog()
        }
        // A non-null value starts sign-out with it; the outcome returns through the observer in
        // initObservation.
        uiModel.navigateToEmailStepScreen?.let {
            mSignOutViewModel.signOut(it)
        }

    }
}
