/*
 * Keeps the session list screen's state. getSessions loads sessions through GetSessionListUseCase
 * and moves SessionListUIState through loading, loaded and failed, while mapStateToUIModel turns
 * each new state into what the view shows. Construction publishes the initial state, starts a
 * first load and separately fetches the user into onUserAvailable. Both requests run through
 * threadExecutor and postExecutor, and their subscriptions are registered for disposal with the
 * view model.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.engage.base.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.addTo
import com.cysalor.engage.core.extension.applyAsyncSchedulers
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionListUseCase
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIState
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIState
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase
import timber.log.Timber
import javax.inject.Inject

class SessionListViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    userDataUseCase: GetUserUseCase,
    private val sessionListUseCase: GetSessionListUseCase
) : StateViewModel<SessionListUIState, SessionListUIModel>(INITIAL_STATE) {
    companion object {
        private val INITIAL_STATE = SessionListUIState(
            isLoading = false, sessions = null, error = null
        )
    }

    /**
     * Set only when the user request succeeds; a failure is only logged, so observers then get no
     * value.
     */
    val onUserAvailable = MutableLiveData<UserEntity?>()

    init {
        updateState(INITIAL_STATE)
        getSessions()
        val userDisposable =
            userDataUseCase.build(Unit)
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({ userDataEntity ->
                    onUserAvailable.value = userDataEntity.user
                }) { error -> Timber.e(error) }
        addDisposable(userDisposable)
    }

    /**
     * The empty view shows only for a loaded list with no items. Null sessions, meaning none
     * loaded yet, give false, as does a non-empty list. navigateToEmailStepScreen and
     * showSessionsError stay null while there is no error. For example, sessions = [] with no
     * error gives loader false, empty view true and both error fields null.
     */
    override fun mapStateToUIModel(
        lastObservedState: SessionListUIState,
        newState: SessionListUIState
    ) =
        SessionListUIModel(
            showSessionsLoader = newState.isLoading,
            showSessionsEmptyView = newState.sessions?.isEmpty() ?: false,
            sessions = newState.sessions?.map { it.toUIModel() },
            navigateToEmailStepScreen = newState.error?.isPaymentError(),
            showSessionsError = newState.error?.let(::getDefaultErrorMessages)
        )

    /**
     * Compares with ==, so the outcome depends on how the item type defines equals.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean =
        oldModel == newModel

    fun getSessions() {
        // Subscribing sets loading and clears any earlier error. Each result then copies the
        // current state, so a failure keeps the sessions already loaded, and a success leaves
        // error null because it was cleared at subscribe.
        sessionListUseCase.build(Unit)
            .doOnSubscribe { updateState(state.copy(isLoading = true, error = null)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { sessions ->
                    updateState(
                        state.copy(isLoading = false, sessions = sessions.map { it.toUIState() })
                    )
                },
                { error -> updateState(state.copy(isLoading = false, error = error)) }
            )
            .addTo(compositeDisposable)
    }
}
