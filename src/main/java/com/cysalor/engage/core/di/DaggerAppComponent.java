/*
 * Builds the app's object graph as chains of Provider objects. Builder takes the Application, the
 * constructor's initialize creates the app-wide providers, and inject on EngageApplication hands
 * it a dispatching injector keyed by activity class. When an activity asks to be injected, that
 * injector looks up the activity's class, gets its factory, and the factory builds a per-activity
 * inner object; that object's own initialize adds activity-level providers on top of the outer
 * fields it reads directly. Providers wrapped in DoubleCheck keep one instance per owning object,
 * and the rest build a new instance on every get. The sign-in graph also creates per-fragment
 * objects for its three fragments.
 */
package com.cysalor.engage.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.cysalor.engage.core.application.EngageApplication;
import com.cysalor.engage.core.application.EngageApplication_MembersInjector;
import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp;
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp_Factory;
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS;
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS_Factory;
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;
import com.cysalor.engage.modules.payment.data.PaymentRemoteDS;
import com.cysalor.engage.modules.payment.data.PaymentRemoteDS_Factory;
import com.cysalor.engage.modules.payment.data.PaymentRepositoryImpl;
import com.cysalor.engage.modules.payment.data.PaymentRepositoryImpl_Factory;
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase_Factory;
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase;
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.question.PracticeQuestionsPageUseCase;
import com.cysalor.engage.modules.question.domain.interactor.question.PracticeQuestionsPageUseCase_Factory;
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PracticeQuestionsPage_Factory;
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl;
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS_Factory;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionPageNumberUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionPageNumberUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsIdsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsIdsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetStudentAnswerUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetStudentAnswerUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.SaveQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.SaveQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.SubmitAnswerUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.SubmitAnswerUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity_MembersInjector;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetAnswersReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetAnswersReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.LoadActiveQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.LoadActiveQuestionReducer_Factory;
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl;
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS;
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS_Factory;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionListUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionListUseCase_Factory;
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity;
import com.cysalor.engage.modules.session.list.presentation.view.SessionListActivity_MembersInjector;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel_Factory;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity_MembersInjector;
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel;
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl;
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS_Factory;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SaveUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SaveUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;
import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel_Factory;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.di.NetworkManagerModule;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvidesNaNetworkFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvidesNetworkManagerFactory;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw Provider casts throughout let a provider of an implementation type stand where an interface
 * or ViewModel provider is expected. The unchecked and rawtypes warnings those casts raise are
 * suppressed for the whole class rather than at each cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Component-wide network client, built once from providesNaNetworkProvider and the shared Gson.
  // User, payment and session remote sources all receive this same provider.
  private Provider<NANetwork> providesNetworkManagerProvider;

  // Unscoped, so each get builds a new AuthenticationRepositoryImpl. Nothing uses it directly: it
  // is read only through DoubleCheck wrappers, the outer bindUserRepo$app_releaseProvider and the
  // sign-in bindAuthRepo$app_releaseProvider.
  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  // Cached wrapper that turns the unscoped repository factory into one object for this component,
  // typed as UserRepository. The save-user, get-user, update-info, is-logged-in,
  // check-payment-state and sign-out use cases all receive this same provider.
  private Provider<UserRepository> bindUserRepo$app_releaseProvider;

  // Unscoped, so a new remote source is built on each get. Its inputs are the shared network
  // client, the user-management auth scope and Gson.
  private Provider<UserRemoteDS> userRemoteDSProvider;

  // Unscoped wrapper over the cached SharedPreferences. Several UserCache objects may exist, but
  // each one is given the same preferences instance.
  private Provider<UserCache> userCacheProvider;

  // Single Context produced by AppModule from the Application. It is the first link in the
  // preferences, token-store and file-manager chains.
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<Gson> provideGsonProvider;

  // Unscoped: each UserLocalDS gets a fresh UserCache and the shared Gson. It is also passed to
  // both session repositories in the activity graphs.
  private Provider<UserLocalDS> userLocalDSProvider;

  private Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  // Cached for the whole component even though the save-user and get-user providers it wraps are
  // unscoped. Every SplashViewModel therefore receives the same UpdateUserInfoUseCase.
  private Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  // One of three NAAuthNetwork providers, each cached separately and built only from
  // NetworkAuthModule. Payment remote sources receive this one.
  private Provider<NAAuthNetwork> providePaymentAuthScope$app_releaseProvider;

  // Cached FirebaseFirestore from AppModule. The session-list and session-details remote sources
  // share it.
  private Provider<FirebaseFirestore> provideFirebaseFireStoreProvider;

  // NAAuthNetwork used by UserRemoteDS. It is cached independently of the payment and gateway
  // instances.
  private Provider<NAAuthNetwork> provideUserManagementScope$app_releaseProvider;

  // NAAuthNetwork passed to SessionRemoteDS together with the shared network client.
  private Provider<NAAuthNetwork> provideGatewayScope$app_releaseProvider;

  // Cached background executor. Every view model and reducer in the activity graphs receives this
  // same provider.
  private Provider<ThreadExecutor> provideExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutorProvider;

  // Unscoped. It is only consumed through fileRepositoryImpProvider, so a new FileManagerDS is
  // created whenever a new FileRepositoryImp is.
  private Provider<FileManagerDS> fileManagerDSProvider;

  private Provider<FileRepositoryImp> fileRepositoryImpProvider;

  // Cached FileRepository. AppModule receives the unscoped FileRepositoryImp provider, and the
  // DoubleCheck wrapper keeps the first repository it returns. All four file use cases in the
  // session-details graph use this one.
  private Provider<FileRepository> provideFileRepositoryProvider;

  // Wraps the exact Application passed to the builder; InstanceFactory returns that same object on
  // every get.
  private Provider<Application> applicationProvider;

  // Cached token store, which needs Context and Gson. It is the only input besides Gson to the
  // RetrofitNetwork provider.
  private Provider<TokenSharedPreference> provideUserTokenSharedPreferenceProvider;

  // Cached RetrofitNetwork built from the token store and Gson. It feeds the NANetwork client
  // provider.
  private Provider<RetrofitNetwork> providesNaNetworkProvider;

  // One of four per-activity factory providers. Each get returns a new, stateless factory whose
  // create builds a fresh subcomponent for the given activity.
  private Provider<ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory> sessionListActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;

  // Private, so the component can only be made through Builder.build, after the builder has
  // checked that an Application was supplied.
  private DaggerAppComponent(AppModule appModuleParam, NetworkManagerModule networkManagerModuleParam,
      NetworkAuthModule networkAuthModuleParam, ExecutorsModule executorsModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, networkManagerModuleParam, networkAuthModuleParam, executorsModuleParam, applicationParam);

  }

  // Creation entry point: call application(...) with a non-null Application, then build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here. Each _Factory.create captures the provider objects passed to it at that
  // moment, so a provider field must be assigned before any line that passes it; a field still
  // unassigned would be captured as null. For example, the preferences chain runs
  // applicationProvider, then provideContextProvider, then provideSharedPreferenceProvider, then
  // userCacheProvider, then userLocalDSProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkManagerModule networkManagerModuleParam,
      final NetworkAuthModule networkAuthModuleParam,
      final ExecutorsModule executorsModuleParam,
      final Application applicationParam) {

    // The four subcomponent-factory providers are anonymous classes with no dependencies, so they
    // can be set first. Each creates its factory only when get is called during dispatch.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.sessionListActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory get() {
        return new SessionListActivitySubcomponentFactory();
      }
    };
    this.sessionDetailsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory get() {
        return new SessionDetailsActivitySubcomponentFactory();
      }
    };
    // Executor and post-execution providers are cached and depend only on ExecutorsModule, so they
    // are ready before any view model provider needs them.
    this.provideExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideExecutorFactory.create(executorsModuleParam));
    this.providePostExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvidePostExecutorFactory.create(executorsModuleParam));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context comes from AppModule and the Application wrapper, so applicationProvider must
    // already be set on the line before.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(provideContextProvider));
    this.userCacheProvider = UserCache_Factory.create(provideSharedPreferenceProvider);
    // Gson is cached and made before its first user, UserLocalDS. The token store and both network
    // providers also take it.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.userLocalDSProvider = UserLocalDS_Factory.create(userCacheProvider, provideGsonProvider);
    // The token store needs both the Context and the Gson singletons, so it follows them. It then
    // feeds RetrofitNetwork, which in turn feeds the NANetwork client, so these three lines must
    // stay in this order.
    this.provideUserTokenSharedPreferenceProvider = DoubleCheck.provider(NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory.create(networkManagerModuleParam, provideContextProvider, provideGsonProvider));
    this.providesNaNetworkProvider = DoubleCheck.provider(NetworkManagerModule_ProvidesNaNetworkFactory.create(networkManagerModuleParam, provideUserTokenSharedPreferenceProvider, provideGsonProvider));
    this.providesNetworkManagerProvider = DoubleCheck.provider(NetworkManagerModule_ProvidesNetworkManagerFactory.create(networkManagerModuleParam, providesNaNetworkProvider, provideGsonProvider));
    this.provideUserManagementScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory.create(networkAuthModuleParam));
    // The user remote source needs the network client and the user-management scope. Both are
    // assigned on the two lines above.
    this.userRemoteDSProvider = UserRemoteDS_Factory.create(providesNetworkManagerProvider, provideUserManagementScope$app_releaseProvider, provideGsonProvider);
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(userLocalDSProvider, userRemoteDSProvider);
    // DoubleCheck here keeps the first AuthenticationRepositoryImpl for the component's lifetime.
    // The raw cast lets a provider of the implementation serve as Provider<UserRepository>.
    this.bindUserRepo$app_releaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
    this.saveUserUseCaseProvider = SaveUserUseCase_Factory.create(bindUserRepo$app_releaseProvider);
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(bindUserRepo$app_releaseProvider);
    // The update-info use case is built once from the shared repository and the unscoped save-user
    // and get-user providers. Those inner use cases are fixed at the first get.
    this.updateUserInfoUseCaseProvider = DoubleCheck.provider(UpdateUserInfoUseCase_Factory.create(bindUserRepo$app_releaseProvider, saveUserUseCaseProvider, getUserUseCaseProvider));
    this.providePaymentAuthScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory.create(networkAuthModuleParam));
    this.provideFirebaseFireStoreProvider = DoubleCheck.provider(AppModule_ProvideFirebaseFireStoreFactory.create(appModuleParam));
    this.provideGatewayScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideGatewayScope$app_releaseFactory.create(networkAuthModuleParam));
    // Because provideFileRepositoryProvider below is cached, only the first FileRepositoryImp
    // built, together with its FileManagerDS and the shared preferences, is ever kept.
    this.fileManagerDSProvider = FileManagerDS_Factory.create(provideContextProvider);
    this.fileRepositoryImpProvider = FileRepositoryImp_Factory.create(fileManagerDSProvider, provideSharedPreferenceProvider);
    this.provideFileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFileRepositoryFactory.create(appModuleParam, fileRepositoryImpProvider));
  }

  // Called by the application. After this, its dispatching injector can route each activity's
  // injection request to the matching subcomponent factory.
  @Override
  public void inject(EngageApplication engageApplication) {
    injectEngageApplication(engageApplication);
  }

  private EngageApplication injectEngageApplication(EngageApplication instance) {
    // Each call builds a new dispatching injector, but the providers it holds are the same
    // component fields, so nothing is rebuilt at this point.
    EngageApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Builds a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
  // string-keyed map. The map holds providers rather than factories, so no subcomponent factory
  // exists until an activity of that class asks to be injected.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Exactly four keys, one per activity. ImmutableMap.of throws on a duplicate key, so each
    // activity class can appear only once. A class missing from this map has no factory for the
    // dispatching injector to use, and fragments are not listed here.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider), SignInActivity.class, ((Provider) signInActivitySubcomponentFactoryProvider), SessionListActivity.class, ((Provider) sessionListActivitySubcomponentFactoryProvider), SessionDetailsActivity.class, ((Provider) sessionDetailsActivitySubcomponentFactoryProvider));
  }

  // Collects the only outside input, the Application. The four modules take no outside state and
  // are created with their no-argument constructors inside build.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects a null Application immediately with a NullPointerException, instead of failing
      // later inside build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. Without an Application,
      // the Context, preferences, token-store and file providers could not be built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates fresh module instances and a new graph. Two components built from
      // separate builders share none of their cached providers.
      return new DaggerAppComponent(new AppModule(), new NetworkManagerModule(), new NetworkAuthModule(), new ExecutorsModule(), application);
    }
  }

  // Inner, non-static class so that the subcomponent it creates can read the outer component's
  // providers. create rejects a null activity before building anything.
  private final class SplashActivitySubcomponentFactory implements ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Same pattern as the splash factory: a null check, then a new sign-in subcomponent for each
  // create call.
  private final class SignInActivitySubcomponentFactory implements ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent create(
        SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  // Creates a new session-list subcomponent for each activity passed to create, after a null
  // check.
  private final class SessionListActivitySubcomponentFactory implements ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent create(
        SessionListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionListActivitySubcomponentImpl(activity);
    }
  }

  // Creates a new session-details subcomponent for each activity passed to create, so its cached
  // repository and view model providers last only as long as that subcomponent.
  private final class SessionDetailsActivitySubcomponentFactory implements ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent create(
        SessionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Per-SplashActivity graph holding the login-check use case and the view model provider. The
  // user repository, the update-info use case and the executors come straight from the outer
  // component's fields.
  private final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent {
    /**
     * Unscoped. Each new SplashViewModel receives a fresh IsUserLoggedInUseCase over the
     * component-wide UserRepository.
     */
    private Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {

      initialize(activity);

    }

    /**
     * Returns a new EngageViewModelFactory on each call. The map it receives carries providers, so
     * view models are constructed only when the factory requests one.
     */
    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry, so this factory can supply SplashViewModel and nothing else.
      // splashViewModelProvider is unscoped, so each request through the map builds a new view
      // model.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity activity) {

      this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      // The view model takes the outer cached executors and update-info use case together with
      // this subcomponent's login-check provider, so the line above must run first.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, isUserLoggedInUseCaseProvider, updateUserInfoUseCaseProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The activity receives the outer component's dispatching injector: a new instance, but with
      // the same four activity keys and no fragment entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Per-SignInActivity graph. Besides the payment chain and an authentication repository, it owns
  // factory providers for the three sign-in fragments and builds a seven-key dispatching injector
  // so those fragments can be injected.
  private final class SignInActivitySubcomponentImpl implements ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent {
    /**
     * Unscoped. Each PaymentStateUseCase built for the email step gets its own
     * PaymentRepositoryImpl and, through it, its own PaymentRemoteDS.
     */
    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    /**
     * Wraps the same unscoped AuthenticationRepositoryImpl factory as the outer
     * bindUserRepo$app_releaseProvider, but with its own DoubleCheck. All fragments in one sign-in
     * subcomponent share one AuthenticationRepository, and that object is a different instance
     * from the component-wide UserRepository.
     */
    private Provider<AuthenticationRepository> bindAuthRepo$app_releaseProvider;

    /**
     * Fragment factory providers. Each get returns a new factory, and each create call on that
     * factory returns a new fragment subcomponent.
     */
    private Provider<SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory> signInEmailStepFragmentSubcomponentFactoryProvider;

    private Provider<SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory> createPasswordFragmentSubcomponentFactoryProvider;

    private Provider<SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory> signInPasswordStepFragmentSubcomponentFactoryProvider;

    private SignInActivitySubcomponentImpl(SignInActivity activity) {

      initialize(activity);

    }

    /**
     * Seven keys: the four activity providers read from the outer component plus this
     * subcomponent's three fragment providers. builderWithExpectedSize(7) sizes the builder to
     * that count, and build() throws if any key repeats.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentFactoryProvider)).put(SessionListActivity.class, ((Provider) sessionListActivitySubcomponentFactoryProvider)).put(SessionDetailsActivity.class, ((Provider) sessionDetailsActivitySubcomponentFactoryProvider)).put(SignInPasswordStepFragment.class, ((Provider) signInPasswordStepFragmentSubcomponentFactoryProvider)).put(CreatePasswordFragment.class, ((Provider) createPasswordFragmentSubcomponentFactoryProvider)).put(SignInEmailStepFragment.class, ((Provider) signInEmailStepFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Shadows the outer method of the same name. Code in this class gets the seven-key injector,
     * while the four-key outer one is reachable only as DaggerAppComponent.this.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInActivity activity) {

      // Fragment factory providers come first and have no dependencies. The repository fields they
      // rely on are read later, when a fragment subcomponent's own initialize runs.
      this.signInEmailStepFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory get() {
          return new SignInEmailStepFragmentSubcomponentFactory();
        }
      };
      this.createPasswordFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory get() {
          return new CreatePasswordFragmentSubcomponentFactory();
        }
      };
      this.signInPasswordStepFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory get() {
          return new SignInPasswordStepFragmentSubcomponentFactory();
        }
      };
      // The payment remote source uses the outer network client and the payment auth scope, both
      // already set by the outer initialize before any subcomponent can exist.
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
      // Fragment initialize methods pass this field to their use case factories. Fragment
      // subcomponents are only created after this constructor finishes, so the field is always set
      // by then.
      this.bindAuthRepo$app_releaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Only the dispatching injector is set here; SignInActivity itself receives no view-model
     * factory.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates a new password-step subcomponent per fragment after a null check. Being an inner
     * class of the sign-in subcomponent, it can reach both layers of providers.
     */
    private final class SignInPasswordStepFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent create(
          SignInPasswordStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignInPasswordStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreatePasswordFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent create(
          CreatePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreatePasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SignInEmailStepFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent create(
          SignInEmailStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignInEmailStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for the password step. A sign-in use case over the sign-in subcomponent's
     * AuthenticationRepository and the outer save-user use case feeds PasswordStepViewModel.
     */
    private final class SignInPasswordStepFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent {
      private Provider<SignInUseCase> signInUseCaseProvider;

      private Provider<PasswordStepViewModel> passwordStepViewModelProvider;

      private SignInPasswordStepFragmentSubcomponentImpl(SignInPasswordStepFragment fragment) {

        initialize(fragment);

      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Single entry, so only PasswordStepViewModel can be obtained from this fragment's
        // factory. The provider is unscoped, so each request builds a new view model.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PasswordStepViewModel.class, (Provider) passwordStepViewModelProvider);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SignInPasswordStepFragment fragment) {

        // Mixes two layers: bindAuthRepo comes from the sign-in subcomponent, while save-user
        // comes from the outer component and therefore writes through the component-wide
        // UserRepository.
        this.signInUseCaseProvider = SignInUseCase_Factory.create(bindAuthRepo$app_releaseProvider, saveUserUseCaseProvider);
        this.passwordStepViewModelProvider = PasswordStepViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, signInUseCaseProvider);
      }

      @Override
      public void inject(SignInPasswordStepFragment fragment) {
        injectSignInPasswordStepFragment(fragment);
      }

      private SignInPasswordStepFragment injectSignInPasswordStepFragment(
          SignInPasswordStepFragment instance) {
        // Explicitly uses the enclosing sign-in subcomponent's seven-key injector. Any fragment
        // hosted by this one can then be dispatched to the three sign-in fragment factories as
        // well as to the activity ones.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SignInPasswordStepFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }

    /**
     * Per-fragment graph for password creation. CreateUserPasswordUseCase takes the same two
     * providers as the password step's sign-in use case, and each view model gets a new use case.
     */
    private final class CreatePasswordFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent {
      private Provider<CreateUserPasswordUseCase> createUserPasswordUseCaseProvider;

      private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

      private CreatePasswordFragmentSubcomponentImpl(CreatePasswordFragment fragment) {

        initialize(fragment);

      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CreatePasswordViewModel.class, (Provider) createPasswordViewModelProvider);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CreatePasswordFragment fragment) {

        // Same inputs as SignInUseCase: the sign-in subcomponent's AuthenticationRepository and
        // the outer save-user provider.
        this.createUserPasswordUseCaseProvider = CreateUserPasswordUseCase_Factory.create(bindAuthRepo$app_releaseProvider, saveUserUseCaseProvider);
        this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, createUserPasswordUseCaseProvider);
      }

      @Override
      public void inject(CreatePasswordFragment fragment) {
        injectCreatePasswordFragment(fragment);
      }

      private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
        // Like the password step, it takes the seven-key injector from the enclosing sign-in
        // subcomponent, not the four-key outer one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CreatePasswordFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }

    /**
     * The email step checks both the user and the payment state. VerifyUserUseCase combines the
     * sign-in AuthenticationRepository with a PaymentStateUseCase built over this sign-in
     * subcomponent's payment repository provider.
     */
    private final class SignInEmailStepFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent {
      private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

      private Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

      private Provider<EmailStepViewModel> emailStepViewModelProvider;

      private SignInEmailStepFragmentSubcomponentImpl(SignInEmailStepFragment fragment) {

        initialize(fragment);

      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(EmailStepViewModel.class, (Provider) emailStepViewModelProvider);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SignInEmailStepFragment fragment) {

        // The raw cast lets the PaymentRepositoryImpl provider pass where the factory's parameter
        // type differs. Since the provider is unscoped, each PaymentStateUseCase gets its own
        // repository.
        this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create((Provider) paymentRepositoryImplProvider);
        // Verification needs the payment-state provider from the line above, so these two lines
        // must stay in this order.
        this.verifyUserUseCaseProvider = VerifyUserUseCase_Factory.create(bindAuthRepo$app_releaseProvider, paymentStateUseCaseProvider);
        this.emailStepViewModelProvider = EmailStepViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, verifyUserUseCaseProvider);
      }

      @Override
      public void inject(SignInEmailStepFragment fragment) {
        injectSignInEmailStepFragment(fragment);
      }

      private SignInEmailStepFragment injectSignInEmailStepFragment(
          SignInEmailStepFragment instance) {
        // The seven-key injector again, so nested injection from the email step can find any of
        // the three sign-in fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SignInEmailStepFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }
  }

  // Per-SessionListActivity graph serving two view models: SessionListViewModel, fed by a
  // session-list use case that is gated on payment state, and SignOutViewModel.
  private final class SessionListActivitySubcomponentImpl implements ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent {
    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

    private Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

    private Provider<SessionListRemoteDS> sessionListRemoteDSProvider;

    /**
     * Interface-typed, cached view of sessionListRepositoryImplProvider, giving one
     * SessionListRepository per subcomponent.
     */
    private Provider<SessionListRepository> bindSessionsRepositoryProvider;

    private Provider<SessionListRepositoryImpl> sessionListRepositoryImplProvider;

    private Provider<GetSessionListUseCase> getSessionListUseCaseProvider;

    private Provider<SessionListViewModel> sessionListViewModelProvider;

    /**
     * Cached per subcomponent, so the view-model factory gets the same SessionListViewModel each
     * time it asks this provider. signOutViewModelProvider, by contrast, builds a new one on each
     * request.
     */
    private Provider<ViewModel> sessionListViewModel$app_releaseProvider;

    private Provider<SignOutUseCase> signOutUseCaseProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private SessionListActivitySubcomponentImpl(SessionListActivity activity) {

      initialize(activity);

    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by view-model class. SessionListViewModel maps to the cached wrapper,
      // not to the unscoped sessionListViewModelProvider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SessionListViewModel.class, (Provider) sessionListViewModel$app_releaseProvider, SignOutViewModel.class, (Provider) signOutViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionListActivity activity) {

      // The payment chain is rebuilt per subcomponent, in the same shape as in the session-details
      // graph: remote source, then repository, then state use case, then the check that also
      // consults the shared UserRepository. Each step needs the previous field.
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
      this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create((Provider) paymentRepositoryImplProvider);
      this.checkPaymentStateUseCaseProvider = CheckPaymentStateUseCase_Factory.create(paymentStateUseCaseProvider, bindUserRepo$app_releaseProvider);
      // The session list comes from Firestore through the outer cached instance, not from the
      // NANetwork client.
      this.sessionListRemoteDSProvider = SessionListRemoteDS_Factory.create(provideFirebaseFireStoreProvider);
      // The repository combines the Firestore-backed remote source with the outer unscoped
      // UserLocalDS provider.
      this.sessionListRepositoryImplProvider = SessionListRepositoryImpl_Factory.create(sessionListRemoteDSProvider, userLocalDSProvider);
      this.bindSessionsRepositoryProvider = DoubleCheck.provider((Provider) sessionListRepositoryImplProvider);
      // The list use case needs the payment check and the cached repository, both assigned on the
      // lines above.
      this.getSessionListUseCaseProvider = GetSessionListUseCase_Factory.create(checkPaymentStateUseCaseProvider, bindSessionsRepositoryProvider);
      // The view model takes the outer get-user provider directly, alongside the list use case and
      // the shared executors.
      this.sessionListViewModelProvider = SessionListViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, getUserUseCaseProvider, getSessionListUseCaseProvider);
      this.sessionListViewModel$app_releaseProvider = DoubleCheck.provider((Provider) sessionListViewModelProvider);
      this.signOutUseCaseProvider = SignOutUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      // Sign-out uses the component-wide UserRepository through signOutUseCaseProvider. The view
      // model provider is unscoped, so each request yields a new SignOutViewModel.
      this.signOutViewModelProvider = SignOutViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, signOutUseCaseProvider);
    }

    @Override
    public void inject(SessionListActivity activity) {
      injectSessionListActivity(activity);
    }

    private SessionListActivity injectSessionListActivity(SessionListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Injects a new EngageViewModelFactory whose map gives this activity access to both of its
      // view models.
      SessionListActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Largest graph: one session repository shared by all the session use cases, file use cases over
  // the component-wide FileRepository, three reducers, and two view models.
  private final class SessionDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent {
    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

    private Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

    /**
     * The remote source takes the shared network client, the gateway auth scope, Firestore and
     * Gson.
     */
    private Provider<SessionRemoteDS> sessionRemoteDSProvider;

    private Provider<SessionsRepository> bindSessionsRepositoryProvider;

    private Provider<SessionsRepositoryImpl> sessionsRepositoryImplProvider;

    private Provider<JoinSessionUseCase> joinSessionUseCaseProvider;

    private Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

    private Provider<SaveJavaScriptToFileUseCase> saveJavaScriptToFileUseCaseProvider;

    private Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

    private Provider<GetJavaScriptFileVersionCase> getJavaScriptFileVersionCaseProvider;

    private Provider<GetCSSFileVersionCase> getCSSFileVersionCaseProvider;

    private Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

    private Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

    private Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

    private Provider<GetSessionQuestionsUseCase> getSessionQuestionsUseCaseProvider;

    private Provider<JoinSessionReducer> joinSessionReducerProvider;

    private Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

    private Provider<GetQuestionPageNumberUseCase> getQuestionPageNumberUseCaseProvider;

    private Provider<PracticeQuestionsPageUseCase> practiceQuestionsPageUseCaseProvider;

    private Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

    private Provider<GetStudentAnswerUseCase> getStudentAnswerUseCaseProvider;

    private Provider<LoadActiveQuestionReducer> loadActiveQuestionReducerProvider;

    private Provider<SubmitAnswerUseCase> submitAnswerUseCaseProvider;

    private Provider<GetQuestionAnswersUseCase> getQuestionAnswersUseCaseProvider;

    private Provider<GetAnswersReducer> getAnswersReducerProvider;

    private Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

    /**
     * Cached per subcomponent, so every request for SessionDetailsViewModel within one activity's
     * graph returns the same instance.
     */
    private Provider<ViewModel> bindSessionDetailsViewModel$app_releaseProvider;

    private Provider<SignOutUseCase> signOutUseCaseProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private SessionDetailsActivitySubcomponentImpl(SessionDetailsActivity activity) {

      initialize(activity);

    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries. SessionDetailsViewModel maps to its cached wrapper, and SignOutViewModel to
      // an unscoped provider that builds a new one each time.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SessionDetailsViewModel.class, (Provider) bindSessionDetailsViewModel$app_releaseProvider, SignOutViewModel.class, (Provider) signOutViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionDetailsActivity activity) {

      // Payment chain rebuilt for this subcomponent in the same order as in the session list. The
      // join use case below needs checkPaymentStateUseCaseProvider to be set first.
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
      this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create((Provider) paymentRepositoryImplProvider);
      this.checkPaymentStateUseCaseProvider = CheckPaymentStateUseCase_Factory.create(paymentStateUseCaseProvider, bindUserRepo$app_releaseProvider);
      // Needs four outer cached providers, all set by the outer initialize before any subcomponent
      // is created.
      this.sessionRemoteDSProvider = SessionRemoteDS_Factory.create(providesNetworkManagerProvider, provideGatewayScope$app_releaseProvider, provideFirebaseFireStoreProvider, provideGsonProvider);
      // SessionQuestionsLocalDS_Factory.create() and, further down,
      // PracticeQuestionsPage_Factory.create() take no arguments, so those objects have no
      // dependencies in this graph.
      this.sessionsRepositoryImplProvider = SessionsRepositoryImpl_Factory.create(sessionRemoteDSProvider, SessionQuestionsLocalDS_Factory.create(), userLocalDSProvider);
      // Every session use case below receives this cached provider, so within one
      // SessionDetailsActivity subcomponent they all talk to the same SessionsRepository.
      this.bindSessionsRepositoryProvider = DoubleCheck.provider((Provider) sessionsRepositoryImplProvider);
      this.joinSessionUseCaseProvider = JoinSessionUseCase_Factory.create(checkPaymentStateUseCaseProvider, bindSessionsRepositoryProvider);
      this.getQuestionUseCaseProvider = GetQuestionUseCase_Factory.create(bindSessionsRepositoryProvider);
      // The four file use cases all wrap the one component-wide FileRepository, so saved script
      // and style files and their versions are shared across activity instances.
      this.saveJavaScriptToFileUseCaseProvider = SaveJavaScriptToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.saveCSSToFileUseCaseProvider = SaveCSSToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.getJavaScriptFileVersionCaseProvider = GetJavaScriptFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.getCSSFileVersionCaseProvider = GetCSSFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.updateQuestionsUseCaseProvider = UpdateQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider);
      // GetQuestionsUseCase depends on six providers, and all six must already be assigned: the
      // session repository, the four file use cases and the update use case.
      this.getQuestionsUseCaseProvider = GetQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider, saveJavaScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider, getJavaScriptFileVersionCaseProvider, getCSSFileVersionCaseProvider, updateQuestionsUseCaseProvider);
      this.saveQuestionsUseCaseProvider = SaveQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider);
      // Combines fetching through getQuestionsUseCaseProvider with saving through
      // saveQuestionsUseCaseProvider; both are assigned on the lines above.
      this.getSessionQuestionsUseCaseProvider = GetSessionQuestionsUseCase_Factory.create(getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
      // JoinSessionReducer needs three use-case providers created above plus the executors, so it
      // can only be built after getSessionQuestionsUseCaseProvider.
      this.joinSessionReducerProvider = JoinSessionReducer_Factory.create(provideExecutorProvider, providePostExecutorProvider, joinSessionUseCaseProvider, getQuestionUseCaseProvider, getSessionQuestionsUseCaseProvider);
      this.getQuestionsIdsUseCaseProvider = GetQuestionsIdsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionPageNumberUseCaseProvider = GetQuestionPageNumberUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.practiceQuestionsPageUseCaseProvider = PracticeQuestionsPageUseCase_Factory.create(PracticeQuestionsPage_Factory.create());
      // Reuses the getQuestion and getQuestions providers that the join reducer also uses. Since
      // those providers are unscoped, each consumer still gets its own use case objects.
      this.loadQuestionUseCaseProvider = LoadQuestionUseCase_Factory.create(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, getQuestionPageNumberUseCaseProvider, getQuestionsUseCaseProvider, practiceQuestionsPageUseCaseProvider);
      this.getStudentAnswerUseCaseProvider = GetStudentAnswerUseCase_Factory.create(bindSessionsRepositoryProvider);
      // The executor providers go last here, whereas they come first for JoinSessionReducer.
      // create's parameters are positional, so each call must follow its own factory's order.
      this.loadActiveQuestionReducerProvider = LoadActiveQuestionReducer_Factory.create(loadQuestionUseCaseProvider, getStudentAnswerUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.submitAnswerUseCaseProvider = SubmitAnswerUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionAnswersUseCaseProvider = GetQuestionAnswersUseCase_Factory.create(bindSessionsRepositoryProvider);
      // The answers reducer takes the question-answers use case and the executors, again with the
      // use case first.
      this.getAnswersReducerProvider = GetAnswersReducer_Factory.create(getQuestionAnswersUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // The view model needs all three reducers and the submit use case, so this line must follow
      // every reducer assignment.
      this.sessionDetailsViewModelProvider = SessionDetailsViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, joinSessionReducerProvider, loadActiveQuestionReducerProvider, submitAnswerUseCaseProvider, getAnswersReducerProvider);
      // The raw cast exposes the cached SessionDetailsViewModel as Provider<ViewModel> for the
      // view-model map.
      this.bindSessionDetailsViewModel$app_releaseProvider = DoubleCheck.provider((Provider) sessionDetailsViewModelProvider);
      this.signOutUseCaseProvider = SignOutUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      // The same sign-out pairing as in the session-list graph, built again per subcomponent with
      // its own unscoped providers.
      this.signOutViewModelProvider = SignOutViewModel_Factory.create(provideExecutorProvider, providePostExecutorProvider, signOutUseCaseProvider);
    }

    @Override
    public void inject(SessionDetailsActivity activity) {
      injectSessionDetailsActivity(activity);
    }

    private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity instance) {
      // The activity gets the outer four-key injector, so no fragment factories are available from
      // here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Injects a new EngageViewModelFactory each time. Its map holds the cached details view
      // model and the unscoped sign-out provider.
      SessionDetailsActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }
}
