/*
 * Builds GetQuestionsUseCase from six dependencies. They are the SessionsRepository,
 * SaveJavaScriptToFileUseCase, SaveCSSToFileUseCase, GetJavaScriptFileVersionCase,
 * GetCSSFileVersionCase and UpdateQuestionsUseCase. Each comes from its own Provider kept in a
 * field. The constructor and create only store the providers, and get resolves all six at once
 * when a use case is requested. newInstance is the direct path when every dependency is already in
 * hand.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsUseCase_Factory implements Factory<GetQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  /**
   * Field names shorten the type names, writing script for JavaScript. Each field is matched to
   * its type by constructor position, not by name.
   */
  private final Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider;

  private final Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

  private final Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider;

  private final Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider;

  /**
   * UpdateQuestionsUseCase sits in this same package, so unlike the content use cases it needs no
   * import.
   */
  private final Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

  public GetQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
      Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider,
      Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider,
      Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider,
      Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider,
      Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveScriptToFileUseCaseProvider = saveScriptToFileUseCaseProvider;
    this.saveCSSToFileUseCaseProvider = saveCSSToFileUseCaseProvider;
    this.getScriptFileVersionUseCaseProvider = getScriptFileVersionUseCaseProvider;
    this.getCssFileVersionUseCaseProvider = getCssFileVersionUseCaseProvider;
    this.updateQuestionsUseCaseProvider = updateQuestionsUseCaseProvider;
  }

  @Override
  public GetQuestionsUseCase get() {
    // Resolves the six providers in constructor order and constructs a new use case each call. If
    // any provider throws, the later providers are not called and no use case is built.
    return newInstance(
        repositoryProvider.get(),
        saveScriptToFileUseCaseProvider.get(),
        saveCSSToFileUseCaseProvider.get(),
        getScriptFileVersionUseCaseProvider.get(),
        getCssFileVersionUseCaseProvider.get(),
        updateQuestionsUseCaseProvider.get());
  }

  public static GetQuestionsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider,
      Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider,
      Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider,
      Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider,
      Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider,
      Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider) {
    // Providers are stored as given and not called, so no dependency is built until get runs.
    return new GetQuestionsUseCase_Factory(
        repositoryProvider, saveScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider,
        getScriptFileVersionUseCaseProvider, getCssFileVersionUseCaseProvider,
        updateQuestionsUseCaseProvider);
  }

  /**
   * The JavaScript and CSS use cases come in parallel pairs but have distinct types. Passing one
   * in the other's slot fails to compile rather than silently swapping behavior.
   */
  public static GetQuestionsUseCase newInstance(SessionsRepository repository,
      SaveJavaScriptToFileUseCase saveScriptToFileUseCase,
      SaveCSSToFileUseCase saveCSSToFileUseCase,
      GetJavaScriptFileVersionCase getScriptFileVersionUseCase,
      GetCSSFileVersionCase getCssFileVersionUseCase,
      UpdateQuestionsUseCase updateQuestionsUseCase) {
    return new GetQuestionsUseCase(repository, saveScriptToFileUseCase, saveCSSToFileUseCase,
        getScriptFileVersionUseCase, getCssFileVersionUseCase, updateQuestionsUseCase);
  }
}
