/*
 * Creates SessionDetailsViewModel instances from six providers: the ThreadExecutor and
 * PostExecutionThread pair, three reducers and SubmitAnswerUseCase. The constructor and create()
 * only store the providers. get() resolves all six and passes them through newInstance() to the
 * view model's constructor in a fixed order. The reducer factories in this document also take
 * ThreadExecutor and PostExecutionThread providers, so this same executor pair appears at both
 * levels of the object graph.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.SubmitAnswerUseCase;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetAnswersReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.LoadActiveQuestionReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory implements Factory<SessionDetailsViewModel> {
    /**
     * The executor pair comes first, matching the first two parameters of
     * SessionDetailsViewModel's constructor.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutorProvider;

    private final Provider<JoinSessionReducer> joinSessionReducerProvider;

    private final Provider<LoadActiveQuestionReducer> loadActiveQuestionReducerProvider;

    /**
     * SubmitAnswerUseCase is handed to the view model directly rather than through a reducer, and
     * it fills the fifth constructor slot.
     */
    private final Provider<SubmitAnswerUseCase> submitAnswerUseCaseProvider;

    private final Provider<GetAnswersReducer> getAnswersReducerProvider;

    public SessionDetailsViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutorProvider,
            Provider<JoinSessionReducer> joinSessionReducerProvider,
            Provider<LoadActiveQuestionReducer> loadActiveQuestionReducerProvider,
            Provider<SubmitAnswerUseCase> submitAnswerUseCaseProvider,
            Provider<GetAnswersReducer> getAnswersReducerProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutorProvider = postExecutorProvider;
        this.joinSessionReducerProvider = joinSessionReducerProvider;
        this.loadActiveQuestionReducerProvider = loadActiveQuestionReducerProvider;
        this.submitAnswerUseCaseProvider = submitAnswerUseCaseProvider;
        this.getAnswersReducerProvider = getAnswersReducerProvider;
    }

    @Override
    public SessionDetailsViewModel get() {
        // No instance is cached, so two calls to get() yield two distinct SessionDetailsViewModel
        // objects. If any provider throws, the ones after it in this argument list are not asked.
        return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(),
                joinSessionReducerProvider.get(), loadActiveQuestionReducerProvider.get(),
                submitAnswerUseCaseProvider.get(), getAnswersReducerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static SessionDetailsViewModel_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutorProvider,
            Provider<JoinSessionReducer> joinSessionReducerProvider,
            Provider<LoadActiveQuestionReducer> loadActiveQuestionReducerProvider,
            Provider<SubmitAnswerUseCase> submitAnswerUseCaseProvider,
            Provider<GetAnswersReducer> getAnswersReducerProvider) {
        return new SessionDetailsViewModel_Factory(threadExecutorProvider, postExecutorProvider,
                joinSessionReducerProvider, loadActiveQuestionReducerProvider,
                submitAnswerUseCaseProvider, getAnswersReducerProvider);
    }

    /**
     * Parameter order follows the view model's constructor: executor, post-execution thread, join
     * reducer, active-question reducer, submit-answer use case, answers reducer. get() passes the
     * provider values in exactly this order. Every parameter type is different, so the compiler
     * rejects a swapped pair.
     */
    public static SessionDetailsViewModel newInstance(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, JoinSessionReducer joinSessionReducer,
            LoadActiveQuestionReducer loadActiveQuestionReducer,
            SubmitAnswerUseCase submitAnswerUseCase, GetAnswersReducer getAnswersReducer) {
        return new SessionDetailsViewModel(threadExecutor, postExecutionThread, joinSessionReducer,
                loadActiveQuestionReducer, submitAnswerUseCase, getAnswersReducer);
    }
}
