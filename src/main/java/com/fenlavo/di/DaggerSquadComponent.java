/*
 * Wires together the application's object graph by hand-written calls into module factories and
 * member injectors. A root component holds one provider per shared object (preferences, context,
 * HTTP cache and client, Retrofit, API client, telephony manager, repository, Mixpanel,
 * application, contact provider). Most of these are wrapped in DoubleCheck, so each is built once
 * on first use and then reused. View model factories are gathered into a class-keyed map that
 * feeds one shared ViewModelFactory. Injecting SquadApp hands it a dispatcher for activities,
 * whose only entry is MainActivity, and an empty one for services. MainActivity's subcomponent
 * holds a second dispatcher for its fragments and dialogs, each of which has a small subcomponent
 * that pulls view model factory, Mixpanel or preferences from the root providers.
 */
package com.fenlavo.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.SquadApp;
import com.fenlavo.SquadApp_MembersInjector;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.bl.provider.ContactProvider;
import com.fenlavo.di.modules.ActivityModule_ContributeMainActivity;
import com.fenlavo.di.modules.AppModule;
import com.fenlavo.di.modules.AppModule_ProvidesApplicationFactory;
import com.fenlavo.di.modules.AppModule_ProvidesContextFactory;
import com.fenlavo.di.modules.AppModule_ProvidesPreferencesFactory;
import com.fenlavo.di.modules.DatabaseModule;
import com.fenlavo.di.modules.DatabaseModule_ProvideRepositoryFactory;
import com.fenlavo.di.modules.DialogModule_ContributeCallDialogFragment;
import com.fenlavo.di.modules.DialogModule_ContributeContactDialogFragment;
import com.fenlavo.di.modules.DialogModule_ContributeCountryDialogFragment;
import com.fenlavo.di.modules.DialogModule_ContributeOnboardingDialogFragment;
import com.fenlavo.di.modules.DialogModule_ContributeScreenShareDialogFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeAddFriendFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeAuthCodeFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeCameraFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeContactFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeHomeFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeLoginFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeMicrophoneFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeNameFragment;
import com.fenlavo.di.modules.FragmentModule_ContributePhotoFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeRegisterPhoneFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeRoomFragment;
import com.fenlavo.di.modules.FragmentModule_ContributeUsernameFragment;
import com.fenlavo.di.modules.MixpanelModule;
import com.fenlavo.di.modules.MixpanelModule_ProvidesMixpanelFactory;
import com.fenlavo.di.modules.NetworkModule;
import com.fenlavo.di.modules.NetworkModule_ProvideApiClientFactory;
import com.fenlavo.di.modules.NetworkModule_ProvidesGsonConverterFactoryFactory;
import com.fenlavo.di.modules.NetworkModule_ProvidesOkHttpCacheFactory;
import com.fenlavo.di.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.fenlavo.di.modules.NetworkModule_ProvidesRetrofitFactory;
import com.fenlavo.di.modules.NetworkModule_ProvidesRxJavaCallAdapterFactoryFactory;
import com.fenlavo.di.modules.ProviderModule;
import com.fenlavo.di.modules.ProviderModule_ProvidesContactManagerFactory;
import com.fenlavo.di.modules.ProviderModule_ProvidesTelephonyManagerFactory;
import com.fenlavo.ui.activity.BaseActivity_MembersInjector;
import com.fenlavo.ui.activity.main.MainActivity;
import com.fenlavo.ui.activity.main.MainActivity_MembersInjector;
import com.fenlavo.ui.dialog.BaseDialog_MembersInjector;
import com.fenlavo.ui.dialog.call.CallDialog;
import com.fenlavo.ui.dialog.contact.ContactDialog;
import com.fenlavo.ui.dialog.contact.ContactDialog_MembersInjector;
import com.fenlavo.ui.dialog.country.CountryDialog;
import com.fenlavo.ui.dialog.screenshare.ScreenShareDialog;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.ui.fragment.call.RoomFragment;
import com.fenlavo.ui.fragment.call.RoomFragment_MembersInjector;
import com.fenlavo.ui.fragment.home.HomeFragment;
import com.fenlavo.ui.fragment.onboarding.code.AuthCodeFragment;
import com.fenlavo.ui.fragment.onboarding.code.AuthCodeFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.friend.AddFriendFragment;
import com.fenlavo.ui.fragment.onboarding.friend.AddFriendFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.login.LoginFragment;
import com.fenlavo.ui.fragment.onboarding.login.LoginFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.name.NameFragment;
import com.fenlavo.ui.fragment.onboarding.name.NameFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.phone.RegisterPhoneFragment;
import com.fenlavo.ui.fragment.onboarding.phone.RegisterPhoneFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.photo.PhotoFragment;
import com.fenlavo.ui.fragment.onboarding.photo.PhotoFragment_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.roomdialog.OnboardingDialog;
import com.fenlavo.ui.fragment.onboarding.roomdialog.OnboardingDialog_MembersInjector;
import com.fenlavo.ui.fragment.onboarding.user.UsernameFragment;
import com.fenlavo.ui.fragment.onboarding.user.UsernameFragment_MembersInjector;
import com.fenlavo.ui.fragment.permission.camera.CameraFragment;
import com.fenlavo.ui.fragment.permission.camera.CameraFragment_MembersInjector;
import com.fenlavo.ui.fragment.permission.contact.ContactFragment;
import com.fenlavo.ui.fragment.permission.contact.ContactFragment_MembersInjector;
import com.fenlavo.ui.fragment.permission.microphone.MicrophoneFragment;
import com.fenlavo.ui.fragment.permission.microphone.MicrophoneFragment_MembersInjector;
import com.fenlavo.utils.Preferences;
import com.fenlavo.viewmodel.HomeFragmentViewModel;
import com.fenlavo.viewmodel.HomeFragmentViewModel_Factory;
import com.fenlavo.viewmodel.MainActivityViewModel;
import com.fenlavo.viewmodel.MainActivityViewModel_Factory;
import com.fenlavo.viewmodel.ViewModelFactory;
import com.fenlavo.viewmodel.ViewModelFactory_Factory;
import com.fenlavo.viewmodel.call.ContactDialogViewModel;
import com.fenlavo.viewmodel.call.ContactDialogViewModel_Factory;
import com.fenlavo.viewmodel.call.RoomFragmentViewModel;
import com.fenlavo.viewmodel.call.RoomFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.AddFriendFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.AddFriendFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.AuthCodeFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.AuthCodeFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.LoginFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.LoginFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.NameFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.NameFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.PhotoFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.PhotoFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel_Factory;
import com.fenlavo.viewmodel.onboarding.UsernameFragmentViewModel;
import com.fenlavo.viewmodel.onboarding.UsernameFragmentViewModel_Factory;
import com.fenlavo.viewmodel.permission.CameraFragmentViewModel;
import com.fenlavo.viewmodel.permission.CameraFragmentViewModel_Factory;
import com.fenlavo.viewmodel.permission.ContactFragmentViewModel;
import com.fenlavo.viewmodel.permission.ContactFragmentViewModel_Factory;
import com.fenlavo.viewmodel.permission.MicrophoneFragmentViewModel;
import com.fenlavo.viewmodel.permission.MicrophoneFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component: Builder.build is the only way to create it, and it keeps every provider for the
 * life of the instance, so all screens injected through it share the same cached objects.
 */
public final class DaggerSquadComponent implements SquadComponent {
  /**
   * Cached preferences; read by five view model factories and injected straight into RoomFragment
   * and OnboardingDialog, so all of them see one instance.
   */
  private Provider<Preferences> providesPreferencesProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so each get builds a new
   * MainActivityViewModel from the cached preferences.
   */
  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  /**
   * Cached context; the most widely shared provider, feeding the HTTP cache, Retrofit, API client,
   * telephony manager, repository, Mixpanel and several view models.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Built from the context provider, so it can only be created after providesContextProvider is
   * set.
   */
  private Provider<Cache> providesOkHttpCacheProvider;

  /**
   * Takes the cache provider, making the order context, then cache, then client a hard requirement
   * in initialize.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Has no inputs besides the network module, so its place in initialize only has to come before
   * Retrofit.
   */
  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  /**
   * Like the Gson converter, depends only on the network module and must exist before Retrofit is
   * wired.
   */
  private Provider<RxJava2CallAdapterFactory> providesRxJavaCallAdapterFactoryProvider;

  /**
   * Combines the converter, call adapter, HTTP client and context; one cached instance serves
   * every API client request.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Takes context, HTTP client and Retrofit; nearly every onboarding and call view model depends
   * on this single cached instance.
   */
  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Built from the context; shared by the phone registration and contact permission view models.
   */
  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  /**
   * Built from the context; passed to nine of the view model factories below.
   */
  private Provider<Repository> provideRepositoryProvider;

  /**
   * Unscoped view model factory with five inputs; a new view model is made on every get.
   */
  private RegisterPhoneFragmentViewModel_Factory registerPhoneFragmentViewModelProvider;

  /**
   * Needs only preferences, so it can be created as soon as providesPreferencesProvider exists.
   */
  private HomeFragmentViewModel_Factory homeFragmentViewModelProvider;

  /**
   * Cached analytics client built from the context; injected into MainActivity, most fragments and
   * four view models.
   */
  private Provider<MixpanelAPI> providesMixpanelProvider;

  private AuthCodeFragmentViewModel_Factory authCodeFragmentViewModelProvider;

  private NameFragmentViewModel_Factory nameFragmentViewModelProvider;

  private PhotoFragmentViewModel_Factory photoFragmentViewModelProvider;

  /**
   * Cached application object from the app module; feeds the contact permission view model and the
   * contact provider.
   */
  private Provider<SquadApp> providesApplicationProvider;

  private UsernameFragmentViewModel_Factory usernameFragmentViewModelProvider;

  private ContactFragmentViewModel_Factory contactFragmentViewModelProvider;

  /**
   * Built from the application provider and used only by RoomFragmentViewModel.
   */
  private Provider<ContactProvider> providesContactManagerProvider;

  private RoomFragmentViewModel_Factory roomFragmentViewModelProvider;

  private ContactDialogViewModel_Factory contactDialogViewModelProvider;

  private AddFriendFragmentViewModel_Factory addFriendFragmentViewModelProvider;

  /**
   * Map from each view model class to the provider that makes it; this is the only input of the
   * ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so MainActivity and every fragment or dialog that takes a view model factory receive
   * the same instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory for MainActivity subcomponent builders; each get returns a fresh builder, so every
   * activity instance gets its own subcomponent.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Private so that instances only come from Builder.build, which has already checked and filled
   * in the modules that initialize reads.
   */
  private DaggerSquadComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set an AppModule (required) and optionally the other modules, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast widens the builder provider to the generic injector-factory type the
   * dispatcher expects; the map has exactly one key, MainActivity.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // singletonMap yields an immutable one-entry map, so no other activity type can be dispatched
    // through this component.
    return Collections
        .<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
                singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
  }

  /**
   * Builds a new dispatcher from a new map each time it is called; injectSquadApp calls it once
   * per inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Backed by an empty map, so the service dispatcher handed to SquadApp has no factories
   * registered.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Service>,
                Provider<AndroidInjector.Factory<? extends Service>>>
                    emptyMap());
  }

  /**
   * Order matters: each provider is passed the fields set above it, so moving a line above the
   * provider it depends on would hand a null field to the factory. Reading builder module fields
   * is safe because build has already replaced any missing optional module with a default.
   */
  private void initialize(final Builder builder) {
    // Anonymous provider rather than a cached one: each get yields a new
    // MainActivitySubcomponentBuilder bound to this root component.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider wraps the module factory so the first get creates the preferences and
    // later gets return that same object.
    this.providesPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesPreferencesFactory.create(builder.appModule));
    // Kept as the raw factory so callers get a new view model per request while sharing the cached
    // preferences inside it.
    this.mainActivityViewModelProvider =
        MainActivityViewModel_Factory.create(providesPreferencesProvider);
    // Must come before the cache, Retrofit, API client, telephony, repository and Mixpanel
    // providers, which all take it.
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    // First link of the HTTP chain: cache from context, then client from cache, then Retrofit from
    // client.
    this.providesOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpCacheFactory.create(
                builder.networkModule, providesContextProvider));
    // Depends on the cache provider set just above; swapping these two statements would pass a
    // null cache provider.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule, providesOkHttpCacheProvider));
    // Cached so that Retrofit, built once, is always given the same converter.
    this.providesGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesGsonConverterFactoryFactory.create(builder.networkModule));
    // Cached for the same reason as the converter; it only needs the network module.
    this.providesRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRxJavaCallAdapterFactoryFactory.create(builder.networkModule));
    // Fourth step of the HTTP chain; its four providers are all set above, which fixes this
    // statement's position.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofitFactory.create(
                builder.networkModule,
                providesGsonConverterFactoryProvider,
                providesRxJavaCallAdapterFactoryProvider,
                providesOkHttpClientProvider,
                providesContextProvider));
    // Takes both the client and Retrofit, so it is the last network object wired.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiClientFactory.create(
                builder.networkModule,
                providesContextProvider,
                providesOkHttpClientProvider,
                providesRetrofitProvider));
    // Needs only the context; placed before the phone registration view model, which is its first
    // user.
    this.providesTelephonyManagerProvider =
        DoubleCheck.provider(
            ProviderModule_ProvidesTelephonyManagerFactory.create(
                builder.providerModule, providesContextProvider));
    // Cached repository built from the context, created here because the next view model factory
    // takes it.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRepositoryFactory.create(
                builder.databaseModule, providesContextProvider));
    // Uses five providers: API client, telephony, preferences, repository and context, all of
    // which are already set at this point.
    this.registerPhoneFragmentViewModelProvider =
        RegisterPhoneFragmentViewModel_Factory.create(
            provideApiClientProvider,
            providesTelephonyManagerProvider,
            providesPreferencesProvider,
            provideRepositoryProvider,
            providesContextProvider);
    // Has a single input, the cached preferences.
    this.homeFragmentViewModelProvider =
        HomeFragmentViewModel_Factory.create(providesPreferencesProvider);
    // Created here, after the phone registration view model that does not need it and before the
    // auth code view model that does.
    this.providesMixpanelProvider =
        DoubleCheck.provider(
            MixpanelModule_ProvidesMixpanelFactory.create(
                builder.mixpanelModule, providesContextProvider));
    // Combines preferences, API client, repository, Mixpanel and context into a new view model on
    // each get.
    this.authCodeFragmentViewModelProvider =
        AuthCodeFragmentViewModel_Factory.create(
            providesPreferencesProvider,
            provideApiClientProvider,
            provideRepositoryProvider,
            providesMixpanelProvider,
            providesContextProvider);
    // Needs only the API client and repository.
    this.nameFragmentViewModelProvider =
        NameFragmentViewModel_Factory.create(provideApiClientProvider, provideRepositoryProvider);
    // Takes API client, preferences and repository in that order, matching the factory's create
    // signature.
    this.photoFragmentViewModelProvider =
        PhotoFragmentViewModel_Factory.create(
            provideApiClientProvider, providesPreferencesProvider, provideRepositoryProvider);
    // Adds Mixpanel to the API client, repository and preferences inputs.
    this.usernameFragmentViewModelProvider =
        UsernameFragmentViewModel_Factory.create(
            provideApiClientProvider,
            provideRepositoryProvider,
            providesPreferencesProvider,
            providesMixpanelProvider);
    // Must precede the contact permission view model and the contact provider, the two consumers
    // of the application object.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    // Mixes the application provider with the API client, repository and telephony manager.
    this.contactFragmentViewModelProvider =
        ContactFragmentViewModel_Factory.create(
            provideApiClientProvider,
            provideRepositoryProvider,
            providesApplicationProvider,
            providesTelephonyManagerProvider);
    // Built from the application provider set above and cached, so one contact provider serves
    // every room view model.
    this.providesContactManagerProvider =
        DoubleCheck.provider(
            ProviderModule_ProvidesContactManagerFactory.create(
                builder.providerModule, providesApplicationProvider));
    // Only view model that takes the contact provider, which is why that provider is wired just
    // before it.
    this.roomFragmentViewModelProvider =
        RoomFragmentViewModel_Factory.create(
            provideApiClientProvider,
            providesPreferencesProvider,
            provideRepositoryProvider,
            providesContactManagerProvider,
            providesMixpanelProvider);
    // Takes five providers including both context and Mixpanel.
    this.contactDialogViewModelProvider =
        ContactDialogViewModel_Factory.create(
            provideApiClientProvider,
            provideRepositoryProvider,
            providesPreferencesProvider,
            providesContextProvider,
            providesMixpanelProvider);
    // Last view model factory; once it is set, all map entries below can be filled.
    this.addFriendFragmentViewModelProvider =
        AddFriendFragmentViewModel_Factory.create(
            provideApiClientProvider,
            provideRepositoryProvider,
            providesPreferencesProvider,
            providesContextProvider);
    // builder(14) sizes the map for the fourteen puts that follow. Login, microphone and camera
    // view models have no inputs, so their factories are created inline here instead of being
    // stored as fields. A view model class must appear in this map for the ViewModelFactory to be
    // given a provider for it.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
            .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
            .put(
                LoginFragmentViewModel.class,
                (Provider) LoginFragmentViewModel_Factory.create())
            .put(
                RegisterPhoneFragmentViewModel.class,
                (Provider) registerPhoneFragmentViewModelProvider)
            .put(HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider)
            .put(AuthCodeFragmentViewModel.class, (Provider) authCodeFragmentViewModelProvider)
            .put(NameFragmentViewModel.class, (Provider) nameFragmentViewModelProvider)
            .put(PhotoFragmentViewModel.class, (Provider) photoFragmentViewModelProvider)
            .put(UsernameFragmentViewModel.class, (Provider) usernameFragmentViewModelProvider)
            .put(ContactFragmentViewModel.class, (Provider) contactFragmentViewModelProvider)
            .put(
                MicrophoneFragmentViewModel.class,
                (Provider) MicrophoneFragmentViewModel_Factory.create())
            .put(
                CameraFragmentViewModel.class, (Provider) CameraFragmentViewModel_Factory.create())
            .put(RoomFragmentViewModel.class, (Provider) roomFragmentViewModelProvider)
            .put(ContactDialogViewModel.class, (Provider) contactDialogViewModelProvider)
            .put(AddFriendFragmentViewModel.class, (Provider) addFriendFragmentViewModelProvider)
            .build();
    // DoubleCheck makes this the single ViewModelFactory for the whole component, wrapping the map
    // provider built above.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Called once by the application to fill its injector fields; it must run before any activity
   * relies on dispatching injection.
   */
  @Override
  public void inject(SquadApp app) {
    injectSquadApp(app);
  }

  /**
   * Sets the activity dispatcher first and the service dispatcher second, then returns the same
   * instance it was given.
   */
  private SquadApp injectSquadApp(SquadApp instance) {
    SquadApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    SquadApp_MembersInjector.injectDispatchServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects the five modules the component reads; only the app module has no default.
   */
  public static final class Builder {
    /**
     * Required: it supplies preferences, context and the application, and build fails without it.
     */
    private AppModule appModule;

    private NetworkModule networkModule;

    private ProviderModule providerModule;

    private DatabaseModule databaseModule;

    private MixpanelModule mixpanelModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when the app module is missing; for example
     * builder().appModule(m).build() succeeds and creates default network, provider, database and
     * Mixpanel modules.
     */
    public SquadComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are applied here and not in the setters, so a module passed in explicitly is
      // never replaced.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (mixpanelModule == null) {
        this.mixpanelModule = new MixpanelModule();
      }
      // Hands this builder to the component constructor, whose initialize reads the five module
      // fields directly.
      return new DaggerSquadComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, so a missing app module is reported here instead
     * of later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overrides the default database module; null is rejected just as for the app module.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Overrides the default network module used by the cache, client, converter, adapter, Retrofit
     * and API client factories.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Overrides the default Mixpanel module used by providesMixpanelProvider.
     */
    public Builder mixpanelModule(MixpanelModule mixpanelModule) {
      this.mixpanelModule = Preconditions.checkNotNull(mixpanelModule);
      return this;
    }

    /**
     * Overrides the default provider module used for the telephony manager and the contact
     * provider.
     */
    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }
  }

  /**
   * Inner class, so each builder and the subcomponent it creates reach the root providers through
   * the enclosing component.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Set by seedInstance; build refuses to run while it is still null.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Guards against build being called before seedInstance, throwing IllegalStateException with
      // the activity class name.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Null instances are rejected immediately, so a successful seedInstance always leaves a
     * non-null field.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent: it owns builder providers for twelve fragments and five dialogs and
   * reads all shared objects from the root component.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * One provider per fragment or dialog type follows; each get returns a new builder, so no
     * fragment subcomponent is ever reused.
     */
    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.Builder>
        registerPhoneFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Builder>
        authCodeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNameFragment.NameFragmentSubcomponent.Builder>
        nameFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent.Builder>
        photoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent.Builder>
        usernameFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent.Builder>
        microphoneFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent.Builder>
        cameraFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent.Builder>
        roomFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent.Builder>
        addFriendFragmentSubcomponentBuilderProvider;

    private Provider<DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent.Builder>
        countryDialogSubcomponentBuilderProvider;

    private Provider<DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent.Builder>
        contactDialogSubcomponentBuilderProvider;

    private Provider<
            DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent.Builder>
        screenShareDialogSubcomponentBuilderProvider;

    private Provider<DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent.Builder>
        callDialogSubcomponentBuilderProvider;

    private Provider<
            DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent.Builder>
        onboardingDialogSubcomponentBuilderProvider;

    /**
     * Delegates to initialize, which sets all seventeen builder providers before any injection can
     * occur.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * newMapBuilder(17) matches the twelve fragment and five dialog entries; the dialog classes
     * can be keys only because the map is typed on Fragment subclasses. Raw casts widen each
     * builder provider to the injector factory type.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
                  newMapBuilder(17)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneFragment.class,
              (Provider) registerPhoneFragmentSubcomponentBuilderProvider)
          .put(AuthCodeFragment.class, (Provider) authCodeFragmentSubcomponentBuilderProvider)
          .put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider)
          .put(PhotoFragment.class, (Provider) photoFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(UsernameFragment.class, (Provider) usernameFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(MicrophoneFragment.class, (Provider) microphoneFragmentSubcomponentBuilderProvider)
          .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentBuilderProvider)
          .put(RoomFragment.class, (Provider) roomFragmentSubcomponentBuilderProvider)
          .put(
              AddFriendFragment.class, (Provider) addFriendFragmentSubcomponentBuilderProvider)
          .put(CountryDialog.class, (Provider) countryDialogSubcomponentBuilderProvider)
          .put(ContactDialog.class, (Provider) contactDialogSubcomponentBuilderProvider)
          .put(
              ScreenShareDialog.class,
              (Provider) screenShareDialogSubcomponentBuilderProvider)
          .put(CallDialog.class, (Provider) callDialogSubcomponentBuilderProvider)
          .put(OnboardingDialog.class, (Provider) onboardingDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new fragment dispatcher from a new map on each call; injectMainActivity calls it
     * once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unlike the root initialize, these providers do not depend on one another, so their order
     * here carries no constraint.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get returns a new LoginFragmentSubcomponentBuilder tied to this activity
      // subcomponent.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      // Same pattern: a new RegisterPhone builder per get, so each fragment instance gets its own
      // subcomponent.
      this.registerPhoneFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeRegisterPhoneFragment
                    .RegisterPhoneFragmentSubcomponent.Builder
                get() {
              return new RegisterPhoneFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh AuthCode builder per request.
      this.authCodeFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Builder
                get() {
              return new AuthCodeFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Name builder per request.
      this.nameFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNameFragment.NameFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNameFragment.NameFragmentSubcomponent.Builder get() {
              return new NameFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Photo builder per request.
      this.photoFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent.Builder get() {
              return new PhotoFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Home builder per request.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Username builder per request.
      this.usernameFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent.Builder
                get() {
              return new UsernameFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Contact builder per request.
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder
                get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Microphone builder per request.
      this.microphoneFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeMicrophoneFragment
                    .MicrophoneFragmentSubcomponent.Builder
                get() {
              return new MicrophoneFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Camera builder per request.
      this.cameraFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent.Builder get() {
              return new CameraFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh Room builder per request.
      this.roomFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent.Builder get() {
              return new RoomFragmentSubcomponentBuilder();
            }
          };
      // Provides a fresh AddFriend builder per request.
      this.addFriendFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent.Builder
                get() {
              return new AddFriendFragmentSubcomponentBuilder();
            }
          };
      // Dialog builders follow the fragment ones; this one returns a new CountryDialog builder per
      // get.
      this.countryDialogSubcomponentBuilderProvider =
          new Provider<
              DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent.Builder>() {
            @Override
            public DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent.Builder
                get() {
              return new CountryDialogSubcomponentBuilder();
            }
          };
      // Returns a new ContactDialog builder per get.
      this.contactDialogSubcomponentBuilderProvider =
          new Provider<
              DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent.Builder>() {
            @Override
            public DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent.Builder
                get() {
              return new ContactDialogSubcomponentBuilder();
            }
          };
      // Returns a new ScreenShareDialog builder per get.
      this.screenShareDialogSubcomponentBuilderProvider =
          new Provider<
              DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent
                  .Builder>() {
            @Override
            public DialogModule_ContributeScreenShareDialogFragment
                    .ScreenShareDialogSubcomponent.Builder
                get() {
              return new ScreenShareDialogSubcomponentBuilder();
            }
          };
      // Returns a new CallDialog builder per get.
      this.callDialogSubcomponentBuilderProvider =
          new Provider<
              DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent.Builder>() {
            @Override
            public DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent.Builder get() {
              return new CallDialogSubcomponentBuilder();
            }
          };
      // Returns a new OnboardingDialog builder per get; this is the last of the seventeen
      // providers.
      this.onboardingDialogSubcomponentBuilderProvider =
          new Provider<
              DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent
                  .Builder>() {
            @Override
            public DialogModule_ContributeOnboardingDialogFragment
                    .OnboardingDialogSubcomponent.Builder
                get() {
              return new OnboardingDialogSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for MainActivity; fills its fields through injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets three fields: a fragment dispatcher built from this subcomponent's map, the shared
     * ViewModelFactory and the shared Mixpanel instance. Without the dispatcher, fragments hosted
     * by the activity could not be injected through it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMixpanel(
          instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
      return instance;
    }

    /**
     * Accepts the LoginFragment through seedInstance and builds its subcomponent only once one has
     * been supplied.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // Throws IllegalStateException naming LoginFragment when build runs before seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a LoginFragment with the root component's shared objects; it holds no state of its
     * own.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Base fragment fields get the shared ViewModelFactory; the login-specific field gets the
       * cached Mixpanel instance.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the phone registration fragment; the seed must be set before build.
     */
    private final class RegisterPhoneFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent
            .Builder {
      private RegisterPhoneFragment seedInstance;

      @Override
      public FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming RegisterPhoneFragment when no seed has been set.
        if (seedInstance == null) {
          throw new IllegalStateException(
              RegisterPhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterPhoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterPhoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects RegisterPhoneFragment from root providers only.
     */
    private final class RegisterPhoneFragmentSubcomponentImpl
        implements
            FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent {
      private RegisterPhoneFragmentSubcomponentImpl(
          RegisterPhoneFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RegisterPhoneFragment fragment) {
        injectRegisterPhoneFragment(fragment);
      }

      /**
       * Sets the shared ViewModelFactory and then Mixpanel, both taken from the root component.
       */
      private RegisterPhoneFragment injectRegisterPhoneFragment(RegisterPhoneFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        RegisterPhoneFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for AuthCodeFragment; build requires a seeded instance.
     */
    private final class AuthCodeFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Builder {
      private AuthCodeFragment seedInstance;

      @Override
      public FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AuthCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new AuthCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AuthCodeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects AuthCodeFragment from root providers.
     */
    private final class AuthCodeFragmentSubcomponentImpl
        implements FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent {
      private AuthCodeFragmentSubcomponentImpl(AuthCodeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AuthCodeFragment fragment) {
        injectAuthCodeFragment(fragment);
      }

      /**
       * Gives AuthCodeFragment the shared ViewModelFactory and the cached Mixpanel client.
       */
      private AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        AuthCodeFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for NameFragment; build requires a seeded instance.
     */
    private final class NameFragmentSubcomponentBuilder
        extends FragmentModule_ContributeNameFragment.NameFragmentSubcomponent.Builder {
      private NameFragment seedInstance;

      @Override
      public FragmentModule_ContributeNameFragment.NameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NameFragment.class.getCanonicalName() + " must be set");
        }
        return new NameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NameFragmentSubcomponentImpl
        implements FragmentModule_ContributeNameFragment.NameFragmentSubcomponent {
      private NameFragmentSubcomponentImpl(NameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NameFragment fragment) {
        injectNameFragment(fragment);
      }

      /**
       * NameFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private NameFragment injectNameFragment(NameFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        NameFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PhotoFragment; build requires a seeded instance.
     */
    private final class PhotoFragmentSubcomponentBuilder
        extends FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent.Builder {
      private PhotoFragment seedInstance;

      @Override
      public FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoFragmentSubcomponentImpl
        implements FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent {
      private PhotoFragmentSubcomponentImpl(PhotoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PhotoFragment fragment) {
        injectPhotoFragment(fragment);
      }

      /**
       * PhotoFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        PhotoFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for HomeFragment; build requires a seeded instance.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Unlike most fragments here, HomeFragment receives only the ViewModelFactory and no
       * Mixpanel instance.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UsernameFragment; build requires a seeded instance.
     */
    private final class UsernameFragmentSubcomponentBuilder
        extends FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent.Builder {
      private UsernameFragment seedInstance;

      @Override
      public FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              UsernameFragment.class.getCanonicalName() + " must be set");
        }
        return new UsernameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsernameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UsernameFragmentSubcomponentImpl
        implements FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent {
      private UsernameFragmentSubcomponentImpl(UsernameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UsernameFragment fragment) {
        injectUsernameFragment(fragment);
      }

      /**
       * UsernameFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private UsernameFragment injectUsernameFragment(UsernameFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        UsernameFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the contact permission fragment; build requires a seeded instance.
     */
    private final class ContactFragmentSubcomponentBuilder
        extends FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
      private ContactFragment seedInstance;

      @Override
      public FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactFragmentSubcomponentImpl
        implements FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      /**
       * ContactFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private ContactFragment injectContactFragment(ContactFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        ContactFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MicrophoneFragment; build requires a seeded instance.
     */
    private final class MicrophoneFragmentSubcomponentBuilder
        extends FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent
            .Builder {
      private MicrophoneFragment seedInstance;

      @Override
      public FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MicrophoneFragment.class.getCanonicalName() + " must be set");
        }
        return new MicrophoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MicrophoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MicrophoneFragmentSubcomponentImpl
        implements FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent {
      private MicrophoneFragmentSubcomponentImpl(MicrophoneFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MicrophoneFragment fragment) {
        injectMicrophoneFragment(fragment);
      }

      /**
       * MicrophoneFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private MicrophoneFragment injectMicrophoneFragment(MicrophoneFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        MicrophoneFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CameraFragment; build requires a seeded instance.
     */
    private final class CameraFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent.Builder {
      private CameraFragment seedInstance;

      @Override
      public FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraFragment.class.getCanonicalName() + " must be set");
        }
        return new CameraFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CameraFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CameraFragmentSubcomponentImpl
        implements FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent {
      private CameraFragmentSubcomponentImpl(CameraFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CameraFragment fragment) {
        injectCameraFragment(fragment);
      }

      /**
       * CameraFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private CameraFragment injectCameraFragment(CameraFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        CameraFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RoomFragment; build requires a seeded instance.
     */
    private final class RoomFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent.Builder {
      private RoomFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoomFragment.class.getCanonicalName() + " must be set");
        }
        return new RoomFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoomFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent {
      private RoomFragmentSubcomponentImpl(RoomFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoomFragment fragment) {
        injectRoomFragment(fragment);
      }

      /**
       * RoomFragment is the only fragment given three fields: ViewModelFactory, Mixpanel and the
       * cached preferences, which are the same object its view models read.
       */
      private RoomFragment injectRoomFragment(RoomFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        RoomFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        RoomFragment_MembersInjector.injectPreferences(
            instance, DaggerSquadComponent.this.providesPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for AddFriendFragment; build requires a seeded instance.
     */
    private final class AddFriendFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent.Builder {
      private AddFriendFragment seedInstance;

      @Override
      public FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddFriendFragment.class.getCanonicalName() + " must be set");
        }
        return new AddFriendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddFriendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddFriendFragmentSubcomponentImpl
        implements FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent {
      private AddFriendFragmentSubcomponentImpl(AddFriendFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddFriendFragment fragment) {
        injectAddFriendFragment(fragment);
      }

      /**
       * AddFriendFragment receives the shared ViewModelFactory and Mixpanel.
       */
      private AddFriendFragment injectAddFriendFragment(AddFriendFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        AddFriendFragment_MembersInjector.injectMixpanel(
            instance, DaggerSquadComponent.this.providesMixpanelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CountryDialog; build requires a seeded instance.
     */
    private final class CountryDialogSubcomponentBuilder
        extends DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent.Builder {
      private CountryDialog seedInstance;

      @Override
      public DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CountryDialog.class.getCanonicalName() + " must be set");
        }
        return new CountryDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CountryDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CountryDialogSubcomponentImpl
        implements DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent {
      private CountryDialogSubcomponentImpl(CountryDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(CountryDialog dialog) {
        injectCountryDialog(dialog);
      }

      /**
       * Through the base dialog injector, CountryDialog receives only the shared ViewModelFactory.
       */
      private CountryDialog injectCountryDialog(CountryDialog instance) {
        BaseDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ContactDialog; build requires a seeded instance.
     */
    private final class ContactDialogSubcomponentBuilder
        extends DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent.Builder {
      private ContactDialog seedInstance;

      @Override
      public DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactDialog.class.getCanonicalName() + " must be set");
        }
        return new ContactDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactDialogSubcomponentImpl
        implements DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent {
      private ContactDialogSubcomponentImpl(ContactDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactDialog dialog) {
        injectContactDialog(dialog);
      }

      /**
       * Uses ContactDialog's own member injector instead of the base dialog one, but sets the same
       * shared ViewModelFactory.
       */
      private ContactDialog injectContactDialog(ContactDialog instance) {
        ContactDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ScreenShareDialog; build requires a seeded instance.
     */
    private final class ScreenShareDialogSubcomponentBuilder
        extends DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent
            .Builder {
      private ScreenShareDialog seedInstance;

      @Override
      public DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScreenShareDialog.class.getCanonicalName() + " must be set");
        }
        return new ScreenShareDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScreenShareDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScreenShareDialogSubcomponentImpl
        implements
            DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent {
      private ScreenShareDialogSubcomponentImpl(
          ScreenShareDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(ScreenShareDialog dialog) {
        injectScreenShareDialog(dialog);
      }

      /**
       * ScreenShareDialog receives only the shared ViewModelFactory through the base dialog
       * injector.
       */
      private ScreenShareDialog injectScreenShareDialog(ScreenShareDialog instance) {
        BaseDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CallDialog; build requires a seeded instance.
     */
    private final class CallDialogSubcomponentBuilder
        extends DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent.Builder {
      private CallDialog seedInstance;

      @Override
      public DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CallDialog.class.getCanonicalName() + " must be set");
        }
        return new CallDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallDialogSubcomponentImpl
        implements DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent {
      private CallDialogSubcomponentImpl(CallDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(CallDialog dialog) {
        injectCallDialog(dialog);
      }

      /**
       * CallDialog receives only the shared ViewModelFactory through the base dialog injector.
       */
      private CallDialog injectCallDialog(CallDialog instance) {
        BaseDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerSquadComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for OnboardingDialog; build requires a seeded instance.
     */
    private final class OnboardingDialogSubcomponentBuilder
        extends DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent
            .Builder {
      private OnboardingDialog seedInstance;

      @Override
      public DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OnboardingDialog.class.getCanonicalName() + " must be set");
        }
        return new OnboardingDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnboardingDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OnboardingDialogSubcomponentImpl
        implements DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent {
      private OnboardingDialogSubcomponentImpl(OnboardingDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(OnboardingDialog dialog) {
        injectOnboardingDialog(dialog);
      }

      /**
       * The one dialog that gets no ViewModelFactory here; it receives only the cached preferences
       * shared with the rest of the component.
       */
      private OnboardingDialog injectOnboardingDialog(OnboardingDialog instance) {
        OnboardingDialog_MembersInjector.injectPreferences(
            instance, DaggerSquadComponent.this.providesPreferencesProvider.get());
        return instance;
      }
    }
  }
}
