/*
 * Wires the app's dependency graph with Dagger. A Builder takes an AppModule and returns the root
 * AppComponentImpl, whose plus(UserModule) creates a UserComponentImpl, which in turn creates the
 * feature components for alerts, graphs, provisioning, lists, recyclers, presenters, view models
 * and touch helpers; RecyclerComponentImpl can also create an InviteComponentImpl. Each component
 * wraps its module factories in DoubleCheck providers inside initialize, so a dependency is built
 * on its first get() and then reused for every later injection through that same component
 * instance. Child components keep references to their parents and read the parents' providers
 * directly, so the Handler, WifiManager and User are shared by everything below the component that
 * owns them. Callers must build the root, then call plus on it and on the returned components
 * before they can inject into any child target.
 */
package com.syneria.app.di.components;

import android.net.wifi.WifiManager;
import android.os.Handler;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneria.app.DataRepository;
import com.syneria.app.DataRepository_MembersInjector;
import com.syneria.app.EsptouchProvision;
import com.syneria.app.activities.BaseActivity;
import com.syneria.app.activities.BaseActivity_MembersInjector;
import com.syneria.app.activities.FaqActivity;
import com.syneria.app.activities.FaqActivity_MembersInjector;
import com.syneria.app.activities.HomeActivity;
import com.syneria.app.activities.HomeActivity_MembersInjector;
import com.syneria.app.activities.NotificationActivity;
import com.syneria.app.activities.NotificationActivity_MembersInjector;
import com.syneria.app.activities.editalerts.AddAlertActivity;
import com.syneria.app.activities.editalerts.AddAlertActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditAlertsActivity;
import com.syneria.app.activities.editalerts.EditAlertsActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditContactActivity;
import com.syneria.app.activities.editalerts.EditContactActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditHumidityActivity;
import com.syneria.app.activities.editalerts.EditHumidityActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditLightningActivity;
import com.syneria.app.activities.editalerts.EditLightningActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditProbeActivity;
import com.syneria.app.activities.editalerts.EditProbeActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity;
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditRainActivity;
import com.syneria.app.activities.editalerts.EditRainActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditTemperatureActivity;
import com.syneria.app.activities.editalerts.EditTemperatureActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditWaterActivity;
import com.syneria.app.activities.editalerts.EditWaterActivity_MembersInjector;
import com.syneria.app.activities.editalerts.EditWindActivity;
import com.syneria.app.activities.editalerts.EditWindActivity_MembersInjector;
import com.syneria.app.activities.editalerts.ParentAlertActivity;
import com.syneria.app.activities.editdevice.AssignLocationActivity;
import com.syneria.app.activities.editdevice.AssignLocationActivity_MembersInjector;
import com.syneria.app.activities.editdevice.ConfirmDeviceActivity;
import com.syneria.app.activities.editdevice.ConfirmDeviceActivity_MembersInjector;
import com.syneria.app.activities.editdevice.EditDevicesActivity;
import com.syneria.app.activities.editdevice.EditDevicesActivity_MembersInjector;
import com.syneria.app.activities.editdevice.sharedevice.ManageUserActivity;
import com.syneria.app.activities.editdevice.sharedevice.ManageUserActivity_MembersInjector;
import com.syneria.app.activities.editdevice.sharedevice.ShareDevicesActivity;
import com.syneria.app.activities.editdevice.sharedevice.ShareDevicesActivity_MembersInjector;
import com.syneria.app.activities.graph.ExportActivity;
import com.syneria.app.activities.graph.ExportActivity_MembersInjector;
import com.syneria.app.activities.graph.GraphActivity;
import com.syneria.app.activities.graph.GraphActivity_MembersInjector;
import com.syneria.app.activities.settings.ConfigurationsActivity;
import com.syneria.app.activities.settings.ConfigurationsActivity_MembersInjector;
import com.syneria.app.activities.settings.ProfileActivity;
import com.syneria.app.activities.settings.ProfileActivity_MembersInjector;
import com.syneria.app.activities.settings.UnitsActivity;
import com.syneria.app.activities.settings.UnitsActivity_MembersInjector;
import com.syneria.app.activities.smartbox.DeviceDataFeedActivity;
import com.syneria.app.activities.smartbox.DeviceDataFeedActivity_MembersInjector;
import com.syneria.app.activities.smartbox.DeviceDataSelectionActivity;
import com.syneria.app.activities.smartbox.DeviceDataSelectionActivity_MembersInjector;
import com.syneria.app.activities.smartbox.SmartBoxActivity;
import com.syneria.app.activities.smartbox.SmartBoxActivity_MembersInjector;
import com.syneria.app.activities.smartbox.SmartPinActivity;
import com.syneria.app.activities.smartbox.SmartPinActivity_MembersInjector;
import com.syneria.app.activities.smartbox.TextFeedActivity;
import com.syneria.app.activities.smartbox.TextFeedActivity_MembersInjector;
import com.syneria.app.activities.subscription.ManageSubscriptionActivity;
import com.syneria.app.activities.subscription.ManageSubscriptionActivity_MembersInjector;
import com.syneria.app.activities.subscription.SubscriptionActivity;
import com.syneria.app.activities.subscription.SubscriptionActivity_MembersInjector;
import com.syneria.app.activities.widgets.WidgetConfigActivity;
import com.syneria.app.activities.widgets.WidgetConfigActivity_MembersInjector;
import com.syneria.app.adapters.AlertDevicesAdapter;
import com.syneria.app.adapters.AlertsAdapter;
import com.syneria.app.adapters.AssignLocationAdapter;
import com.syneria.app.adapters.DeviceDataSelectionAdapter;
import com.syneria.app.adapters.DeviceFeedAdapter;
import com.syneria.app.adapters.DevicesAdapter;
import com.syneria.app.adapters.FeedServiceAdapter;
import com.syneria.app.adapters.LocationsAdapter;
import com.syneria.app.adapters.ManageUsersAdapter;
import com.syneria.app.adapters.NotificationsAdapter;
import com.syneria.app.adapters.SelectDeviceAdapter;
import com.syneria.app.adapters.ShareDevicesAdapter;
import com.syneria.app.adapters.SmartBoxAdapter;
import com.syneria.app.adapters.SummaryAdapter;
import com.syneria.app.decorators.GraphController;
import com.syneria.app.decorators.InviteUser;
import com.syneria.app.decorators.NotificationChecker;
import com.syneria.app.decorators.RecyclerSpacingDecoration;
import com.syneria.app.decorators.SmoothGridLayoutManager;
import com.syneria.app.di.modules.AlertModule;
import com.syneria.app.di.modules.AlertModule_ProvidesContactAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesContactAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesHumidityAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesHumidityAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesLightningAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesLightningAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesProbeAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesProbeAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesProbeTemperatureAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesProbeTemperatureAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesRainAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesRainAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesTemperatureAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesTemperatureAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesWaterAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesWaterAlertObservableFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesWindAlertFactory;
import com.syneria.app.di.modules.AlertModule_ProvidesWindAlertObservableFactory;
import com.syneria.app.di.modules.AppModule;
import com.syneria.app.di.modules.AppModule_ProvidesHandlerFactory;
import com.syneria.app.di.modules.AppModule_ProvidesWifiManagerFactory;
import com.syneria.app.di.modules.GraphModule;
import com.syneria.app.di.modules.GraphModule_ProvidesGraphController$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.GraphModule_ProvidesGraphViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.InviteModule;
import com.syneria.app.di.modules.InviteModule_ProvidesInviteUserFactory;
import com.syneria.app.di.modules.LaxApiModule;
import com.syneria.app.di.modules.LaxApiModule_ProvidesCacheFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesCompositeDisposableFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesDataRepositoryFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesFirebaseAuthFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesGsonFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesLaxClientFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesObserveOnThreadFactory;
import com.syneria.app.di.modules.LaxApiModule_ProvidesSubscribeOnThreadFactory;
import com.syneria.app.di.modules.ListAdapterModule;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesAlertDevicesAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesAlertsAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesAssignLocationAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesDeviceAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesDeviceDataSelectionAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesDeviceFeedAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesFeedServiceAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesLocationAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesNotificationsAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesObservableAlertDevicesAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesObservableLocationAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesSelectDeviceAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesShareDevicesAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesSmartBoxAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesSummaryAdapterFactory;
import com.syneria.app.di.modules.ListAdapterModule_ProvidesUsersAdapterFactory;
import com.syneria.app.di.modules.ListDecoratorModule;
import com.syneria.app.di.modules.ListDecoratorModule_ProvidesObservableRecyclerLocationSpacingDecorationFactory;
import com.syneria.app.di.modules.ListDecoratorModule_ProvidesObservableRecyclerSpacingDecorationFactory;
import com.syneria.app.di.modules.ListDecoratorModule_ProvidesRecyclerSpacingDecorationFactory;
import com.syneria.app.di.modules.ListDecoratorModule_ProvidesRecyclerSummarySpacingDecorationFactory;
import com.syneria.app.di.modules.ListManagerModule;
import com.syneria.app.di.modules.ListManagerModule_ProvidesLinearLayoutManagerFactory;
import com.syneria.app.di.modules.ListManagerModule_ProvidesObservableLinearLayoutManagerFactory;
import com.syneria.app.di.modules.ListManagerModule_ProvidesObservableSmoothGridLayoutManagerFactory;
import com.syneria.app.di.modules.ListManagerModule_ProvidesSmoothGridLayoutManagerFactory;
import com.syneria.app.di.modules.PresenterModule;
import com.syneria.app.di.modules.PresenterModule_ProvidesNotificationCheckerFactory;
import com.syneria.app.di.modules.ProvisionModule;
import com.syneria.app.di.modules.ProvisionModule_ProvideEsptouchProvisionFactory;
import com.syneria.app.di.modules.TouchHelperCallbackModule;
import com.syneria.app.di.modules.TouchHelperCallbackModule_ProvidesBasicDismissTouchHelperCallbackFactory;
import com.syneria.app.di.modules.TouchHelperCallbackModule_ProvidesDeviceTouchHelperCallbackFactory;
import com.syneria.app.di.modules.TouchHelperCallbackModule_ProvidesDismissTouchHelperCallbackFactory;
import com.syneria.app.di.modules.TouchHelperCallbackModule_ProvidesItemTouchHelperCallbackFactory;
import com.syneria.app.di.modules.TouchHelperModule;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesBasicDismissTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesDefaultTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesDeviceTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesDismissTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesItemTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesObservableDismissTouchHelperFactory;
import com.syneria.app.di.modules.TouchHelperModule_ProvidesObservableItemTouchHelperFactory;
import com.syneria.app.di.modules.UnitsModule;
import com.syneria.app.di.modules.UnitsModule_ProvidesDistanceUnitsFactory;
import com.syneria.app.di.modules.UnitsModule_ProvidesProbeTemperatureUnitsFactory;
import com.syneria.app.di.modules.UnitsModule_ProvidesRainUnitsFactory;
import com.syneria.app.di.modules.UnitsModule_ProvidesTemperatureUnitsFactory;
import com.syneria.app.di.modules.UnitsModule_ProvidesWindUnitsFactory;
import com.syneria.app.di.modules.UserModule;
import com.syneria.app.di.modules.UserModule_ProvideUserFactory;
import com.syneria.app.di.modules.ViewModule;
import com.syneria.app.di.modules.ViewModule_ManageSubscriptions$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesAddAlertViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesConfigurationsViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesConfirmViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesDeviceDataFeedViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesDeviceDataSelectionViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesEditAlertsViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesExportViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesHelpViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesProfileViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesSmartBoxViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesSmartPinViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesSubscriptions$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesTextFeedViewModel$app_lacross_germanReleaseFactory;
import com.syneria.app.di.modules.ViewModule_ProvidesUnits$app_lacross_germanReleaseFactory;
import com.syneria.app.fragments.GraphFragment;
import com.syneria.app.fragments.GraphFragment_MembersInjector;
import com.syneria.app.fragments.LocationFragment;
import com.syneria.app.fragments.LocationFragment_MembersInjector;
import com.syneria.app.fragments.QuickSummaryFragment;
import com.syneria.app.fragments.QuickSummaryFragment_MembersInjector;
import com.syneria.app.fragments.QuickViewFragment;
import com.syneria.app.fragments.QuickViewFragment_MembersInjector;
import com.syneria.app.models.Device;
import com.syneria.app.models.Device_MembersInjector;
import com.syneria.app.models.User;
import com.syneria.app.services.FirebaseInstanceService;
import com.syneria.app.services.FirebaseInstanceService_MembersInjector;
import com.syneria.app.viewmodel.BaseViewModel;
import com.syneria.app.viewmodel.BaseViewModel_MembersInjector;
import com.syneria.app.viewmodel.ConfirmViewModel;
import com.syneria.app.viewmodel.EditLocationsViewModel;
import com.syneria.app.viewmodel.EditLocationsViewModel_MembersInjector;
import com.syneria.app.viewmodel.ExportViewModel;
import com.syneria.app.viewmodel.GraphViewModel;
import com.syneria.app.viewmodel.HelpViewModel;
import com.syneria.app.viewmodel.alerts.AddAlertViewModel;
import com.syneria.app.viewmodel.alerts.AddAlertViewModel_MembersInjector;
import com.syneria.app.viewmodel.alerts.ContactAlertViewModel;
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel;
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel_MembersInjector;
import com.syneria.app.viewmodel.alerts.HumidityAlertViewModel;
import com.syneria.app.viewmodel.alerts.LightningAlertViewModel;
import com.syneria.app.viewmodel.alerts.ProbeAlertViewModel;
import com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel;
import com.syneria.app.viewmodel.alerts.RainAlertViewModel;
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel;
import com.syneria.app.viewmodel.alerts.WaterAlertViewModel;
import com.syneria.app.viewmodel.alerts.WindAlertViewModel;
import com.syneria.app.viewmodel.authentication.LoginViewModel;
import com.syneria.app.viewmodel.authentication.LoginViewModel_MembersInjector;
import com.syneria.app.viewmodel.authentication.RegistrationViewModel;
import com.syneria.app.viewmodel.authentication.RegistrationViewModel_MembersInjector;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel_MembersInjector;
import com.syneria.app.viewmodel.settings.ProfileViewModel;
import com.syneria.app.viewmodel.settings.UnitsViewModel;
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel;
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel_MembersInjector;
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel;
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel_MembersInjector;
import com.syneria.app.viewmodel.smartbox.NwsFeedViewModel;
import com.syneria.app.viewmodel.smartbox.NwsFeedViewModel_MembersInjector;
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel;
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel_MembersInjector;
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel;
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel_MembersInjector;
import com.syneria.app.viewmodel.smartbox.TextFeedViewModel;
import com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel;
import com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel;
import com.syneria.app.widgetproviders.BaseWidgetProvider;
import com.syneria.app.widgetproviders.BaseWidgetProvider_MembersInjector;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxRainUnit;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxWindUnit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds only the static builder() entry point. The private constructor prevents instances, and all
 * wiring lives in the nested implementation classes, which callers reach only through the
 * AppComponent interface and the component interfaces returned by the plus methods.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder with no module set, so appModule must be called before build
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module whose instance the root graph needs. Only appModule is stored; build
   * refuses to run without it.
   */
  public static final class Builder {
    /**
     * Stays null until appModule is called; build checks it before any component is constructed.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null module at once, so the problem shows up
     * here rather than later inside a factory. Calling this twice simply replaces the stored
     * module, and the last value wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded, never stored. Every LaxApiModule binding in
     * this graph is reached through static factory methods that take no module instance, so
     * passing a configured LaxApiModule here changes nothing that gets injected.
     */
    @Deprecated
    public Builder laxApiModule(LaxApiModule laxApiModule) {
      Preconditions.checkNotNull(laxApiModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming AppModule if appModule was never
     * set. Otherwise every call builds a new AppComponentImpl with its own Handler and WifiManager
     * caches, so two build calls on one builder give two independent graphs whose Handlers are
     * different objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Root component: owns the two app-wide memoized providers and injects the targets declared
   * directly on AppComponent (Device models, the login and registration view models,
   * DataRepository and the instance service). Every child component reaches the Handler and
   * WifiManager through the reference to this object that it receives from plus.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to each UserComponentImpl, and from there passed down the whole tree,
     * so descendants read this component's providers rather than building their own.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The single Handler binding for the entire graph. Every injectHandler call, in this class and
     * in every child, reads this field, so all injected Handlers within one root component are the
     * same object.
     */
    private Provider<Handler> providesHandlerProvider;

    /**
     * Memoized WifiManager built from the AppModule instance. The only reader in this file is the
     * provisioning component, when it injects ConfigurationsViewModel.
     */
    private Provider<WifiManager> providesWifiManagerProvider;

    /**
     * The module is not kept as a field; it is captured only by the WifiManager factory created in
     * initialize.
     */
    private AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    /**
     * DoubleCheck.provider makes each factory run lazily on the first get() and at most once after
     * that, using double-checked locking, so nothing is constructed here. The Handler factory
     * takes no module, while the WifiManager factory receives the AppModule passed to build.
     */
    private void initialize(final AppModule appModuleParam) {
      this.providesHandlerProvider = DoubleCheck.provider(AppModule_ProvidesHandlerFactory.create());
      this.providesWifiManagerProvider = DoubleCheck.provider(AppModule_ProvidesWifiManagerFactory.create(appModuleParam));
    }

    /**
     * Creates a new UserComponentImpl on every call. Two calls with different UserModules give two
     * components with separate User caches, while both still share this root's Handler and
     * WifiManager. A null module throws NullPointerException before anything is built.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return new UserComponentImpl(appComponentImpl, userModule);
    }

    /**
     * The public inject overloads only delegate to private methods that do the field assignment;
     * which overload runs is picked from the argument's static type.
     */
    @Override
    public void inject(Device model) {
      injectDevice(model);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(DataRepository dataRepository) {
      injectDataRepository(dataRepository);
    }

    @Override
    public void inject(RegistrationViewModel registrationViewModel) {
      injectRegistrationViewModel(registrationViewModel);
    }

    @Override
    public void inject(FirebaseInstanceService firebaseInstanceService) {
      injectFirebaseInstanceService(firebaseInstanceService);
    }

    /**
     * Fills a Device model with the API client, repository and a composite disposable. The values
     * come straight from static LaxApiModule factory calls, with no DoubleCheck wrapper in this
     * component, so whether two Devices share these objects depends entirely on those factory
     * methods.
     */
    private Device injectDevice(Device instance) {
      Device_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      Device_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      Device_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      return instance;
    }

    /**
     * BaseViewModel fields are set first, then the login-specific auth field. The Handler is the
     * app-wide memoized one; the client, repository, cache, disposables and auth come from static
     * LaxApiModule calls made fresh for each injection.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      LoginViewModel_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      return instance;
    }

    /**
     * The repository receives the client, cache, Gson and the two thread values used for observing
     * and subscribing. It receives no Handler and no disposable container, unlike the view models
     * injected elsewhere.
     */
    private DataRepository injectDataRepository(DataRepository instance) {
      DataRepository_MembersInjector.injectClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      DataRepository_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      DataRepository_MembersInjector.injectGson(instance, LaxApiModule_ProvidesGsonFactory.providesGson());
      DataRepository_MembersInjector.injectObserveThread(instance, LaxApiModule_ProvidesObserveOnThreadFactory.providesObserveOnThread());
      DataRepository_MembersInjector.injectSubscribeThread(instance, LaxApiModule_ProvidesSubscribeOnThreadFactory.providesSubscribeOnThread());
      return instance;
    }

    /**
     * Same five base calls as the login view model, in the same order, followed by the
     * registration view model's own auth field.
     */
    private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      RegistrationViewModel_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      return instance;
    }

    /**
     * The instance service is given only the repository.
     */
    private FirebaseInstanceService injectFirebaseInstanceService(FirebaseInstanceService instance) {
      FirebaseInstanceService_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      return instance;
    }
  }

  /**
   * User-scoped component: holds the memoized User and acts as the factory for every feature
   * component. Each plus method null-checks its modules, then constructs a child that keeps
   * references to both this component and the root. Its own inject methods cover fragments, base
   * activities, base view models and widget providers, none of which read the User provider.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Parent reference, used here to reach the shared Handler provider and passed on to every
     * child.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed to each child; the view-model component uses it to read provideUserProvider during
     * its initialize.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Memoized User from UserModule. Children receive this provider, not a User value, so the User
     * is only built when a factory that depends on it is first asked for its object.
     */
    private Provider<User> provideUserProvider;

    /**
     * The root reference is stored before initialize runs; children built later read it through
     * this field.
     */
    private UserComponentImpl(AppComponentImpl appComponentImpl, UserModule userModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(userModuleParam);
    }

    /**
     * The UserModule is captured by the factory here and is not stored anywhere else in this
     * class.
     */
    private void initialize(final UserModule userModuleParam) {
      this.provideUserProvider = DoubleCheck.provider(UserModule_ProvideUserFactory.create(userModuleParam));
    }

    /**
     * Every call yields a new AlertComponentImpl, so alert view models and unit objects are cached
     * per returned component: if two callers each call plus, they receive separate view models and
     * separate unit objects. Both modules are null-checked before construction.
     */
    @Override
    public AlertComponent plus(AlertModule alertModule, UnitsModule unitsModule) {
      Preconditions.checkNotNull(alertModule);
      Preconditions.checkNotNull(unitsModule);
      return new AlertComponentImpl(appComponentImpl, userComponentImpl, alertModule, unitsModule);
    }

    /**
     * Returns a graph component holding its own memoized controller and graph view model; a second
     * call gives a second, independent pair.
     */
    @Override
    public GraphComponent plus(GraphModule graphModule) {
      Preconditions.checkNotNull(graphModule);
      return new GraphComponentImpl(appComponentImpl, userComponentImpl, graphModule);
    }

    /**
     * Returns a provisioning component whose one injection target is ConfigurationsViewModel.
     */
    @Override
    public ProvisionComponent plus(ProvisionModule provisionModule) {
      Preconditions.checkNotNull(provisionModule);
      return new ProvisionComponentImpl(appComponentImpl, userComponentImpl, provisionModule);
    }

    /**
     * Both modules are null-checked before a TouchComponentImpl is constructed with them.
     */
    @Override
    public TouchComponent plus(TouchHelperModule helperModule,
        TouchHelperCallbackModule callbackModule) {
      Preconditions.checkNotNull(helperModule);
      Preconditions.checkNotNull(callbackModule);
      return new TouchComponentImpl(appComponentImpl, userComponentImpl, helperModule, callbackModule);
    }

    /**
     * ListComponentImpl keeps its own layout manager and decoration providers, distinct from those
     * of any RecyclerComponentImpl, so objects are shared only among targets injected through the
     * same list component.
     */
    @Override
    public ListComponent plus(ListAdapterModule adapterModule,
        ListManagerModule managerModule, ListDecoratorModule decoratorModule) {
      Preconditions.checkNotNull(adapterModule);
      Preconditions.checkNotNull(managerModule);
      Preconditions.checkNotNull(decoratorModule);
      return new ListComponentImpl(appComponentImpl, userComponentImpl, adapterModule, managerModule, decoratorModule);
    }

    /**
     * All five modules are null-checked before construction. The returned recycler component is
     * the only parent of InviteComponentImpl, which borrows its layout manager, two adapters and
     * basic dismiss touch helper.
     */
    @Override
    public RecyclerComponent plus(TouchHelperModule helperModule,
        TouchHelperCallbackModule callbackModule, ListAdapterModule adapterModule,
        ListManagerModule managerModule, ListDecoratorModule decoratorModule) {
      Preconditions.checkNotNull(helperModule);
      Preconditions.checkNotNull(callbackModule);
      Preconditions.checkNotNull(adapterModule);
      Preconditions.checkNotNull(managerModule);
      Preconditions.checkNotNull(decoratorModule);
      return new RecyclerComponentImpl(appComponentImpl, userComponentImpl, helperModule, callbackModule, adapterModule, managerModule, decoratorModule);
    }

    /**
     * The presenter component supplies the NotificationChecker that HomeActivity receives.
     */
    @Override
    public PresenterComponent plus(PresenterModule presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      return new PresenterComponentImpl(appComponentImpl, userComponentImpl, presenterModule);
    }

    /**
     * The view-model component is the only child that reads provideUserProvider from this
     * component; it passes it into five of its view-model factories.
     */
    @Override
    public ViewModelComponent plus(ViewModule viewModule) {
      Preconditions.checkNotNull(viewModule);
      return new ViewModelComponentImpl(appComponentImpl, userComponentImpl, viewModule);
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    @Override
    public void inject(QuickViewFragment fragment) {
      injectQuickViewFragment(fragment);
    }

    @Override
    public void inject(GraphFragment fragment) {
      injectGraphFragment(fragment);
    }

    /**
     * Sets only the BaseActivity fields, whatever the runtime class: an activity subclass passed
     * through this overload gets none of its own fields, which only its dedicated component method
     * fills.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
      injectBaseViewModel(baseViewModel);
    }

    @Override
    public void inject(BaseWidgetProvider widgetProvider) {
      injectBaseWidgetProvider(widgetProvider);
    }

    /**
     * Fragments are injected without any superclass injector; each fragment type has its own
     * injector that sets the client, disposable container and repository.
     */
    private LocationFragment injectLocationFragment(LocationFragment instance) {
      LocationFragment_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      LocationFragment_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      LocationFragment_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      return instance;
    }

    private QuickViewFragment injectQuickViewFragment(QuickViewFragment instance) {
      QuickViewFragment_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      QuickViewFragment_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      QuickViewFragment_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      return instance;
    }

    /**
     * GraphFragment takes the app-wide Handler through the parent reference, plus repository and
     * disposables; it is given no API client by this method.
     */
    private GraphFragment injectGraphFragment(GraphFragment instance) {
      GraphFragment_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      GraphFragment_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      GraphFragment_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      return instance;
    }

    /**
     * The four base activity fields. Every activity injected elsewhere in this file through
     * BaseActivity repeats exactly these calls before its own fields.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      return instance;
    }

    /**
     * Only the BaseViewModel fields are set here, even when the runtime object is a subclass such
     * as SmartBoxViewModel: that subclass's adapter, layout manager and decoration are filled only
     * by the recycler component's own inject method.
     */
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      return instance;
    }

    /**
     * Widget providers get repository, Handler, auth and client from their own injector, in that
     * order, with no base activity or view-model injector involved.
     */
    private BaseWidgetProvider injectBaseWidgetProvider(BaseWidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseWidgetProvider_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseWidgetProvider_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseWidgetProvider_MembersInjector.injectClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      return instance;
    }
  }

  /**
   * Grandchild of the user component, created only through RecyclerComponentImpl.plus. It adds a
   * memoized InviteUser and borrows list objects from the recycler parent, so the activities it
   * injects share layout manager, adapters and touch helper with anything else injected through
   * that same recycler component.
   */
  private static final class InviteComponentImpl implements InviteComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Source of the layout manager, share and users adapters and the basic dismiss touch helper
     * read below.
     */
    private final RecyclerComponentImpl recyclerComponentImpl;

    private final InviteComponentImpl inviteComponentImpl = this;

    /**
     * One InviteUser per invite component, built from the InviteModule and the client factory on
     * first get().
     */
    private Provider<InviteUser> providesInviteUserProvider;

    /**
     * The three parent references are stored before initialize so that both initialize and the
     * inject methods can reach them.
     */
    private InviteComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, RecyclerComponentImpl recyclerComponentImpl,
        InviteModule inviteModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.recyclerComponentImpl = recyclerComponentImpl;
      initialize(inviteModuleParam);
    }

    /**
     * The client is handed over as a Provider from the static create() rather than as a value, and
     * the InviteUser itself is only built on the first get() of this memoized provider.
     */
    private void initialize(final InviteModule inviteModuleParam) {
      this.providesInviteUserProvider = DoubleCheck.provider(InviteModule_ProvidesInviteUserFactory.create(inviteModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
    }

    @Override
    public void inject(ShareDevicesActivity activity) {
      injectShareDevicesActivity(activity);
    }

    @Override
    public void inject(ManageUserActivity activity) {
      injectManageUserActivity(activity);
    }

    /**
     * Base activity fields first, then the share screen's layout manager, adapter and InviteUser.
     * Worked example: if ManageUserActivity is later injected from the same invite component, both
     * activities hold the identical LinearLayoutManager object, because both read the recycler
     * parent's single memoized provider.
     */
    private ShareDevicesActivity injectShareDevicesActivity(ShareDevicesActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ShareDevicesActivity_MembersInjector.injectLinearLayoutManager(instance, recyclerComponentImpl.providesLinearLayoutManagerProvider.get());
      ShareDevicesActivity_MembersInjector.injectAdapter(instance, recyclerComponentImpl.providesShareDevicesAdapterProvider.get());
      ShareDevicesActivity_MembersInjector.injectInviteUser(instance, providesInviteUserProvider.get());
      return instance;
    }

    /**
     * Same base fields, then the basic dismiss ItemTouchHelper, the layout manager, the users
     * adapter and the same InviteUser instance that ShareDevicesActivity receives from this
     * component.
     */
    private ManageUserActivity injectManageUserActivity(ManageUserActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ManageUserActivity_MembersInjector.injectTouchHelper(instance, recyclerComponentImpl.providesBasicDismissTouchHelperProvider.get());
      ManageUserActivity_MembersInjector.injectLinearLayoutManager(instance, recyclerComponentImpl.providesLinearLayoutManagerProvider.get());
      ManageUserActivity_MembersInjector.injectAdapter(instance, recyclerComponentImpl.providesUsersAdapterProvider.get());
      ManageUserActivity_MembersInjector.injectInviteUser(instance, providesInviteUserProvider.get());
      return instance;
    }
  }

  /**
   * Supplies one memoized view model per screen type; each provider wraps a ViewModule factory,
   * and five of them also take the parent's User provider. Every inject method sets the four
   * BaseActivity fields and then exactly one view-model field, so injecting the same activity type
   * twice from one component hands both instances the same view-model object.
   */
  private static final class ViewModelComponentImpl implements ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * The profile and export providers, like the help and both subscription providers below, are
     * built with the User provider; the rest depend only on the ViewModule.
     */
    private Provider<ProfileViewModel> providesProfileViewModel$app_lacross_germanReleaseProvider;

    private Provider<ExportViewModel> providesExportViewModel$app_lacross_germanReleaseProvider;

    private Provider<TextFeedViewModel> providesTextFeedViewModel$app_lacross_germanReleaseProvider;

    private Provider<DeviceFeedViewModel> providesDeviceDataFeedViewModel$app_lacross_germanReleaseProvider;

    private Provider<DDSelectionViewModel> providesDeviceDataSelectionViewModel$app_lacross_germanReleaseProvider;

    private Provider<SmartBoxViewModel> providesSmartBoxViewModel$app_lacross_germanReleaseProvider;

    private Provider<SmartPinViewModel> providesSmartPinViewModel$app_lacross_germanReleaseProvider;

    private Provider<ConfigurationsViewModel> providesConfigurationsViewModel$app_lacross_germanReleaseProvider;

    private Provider<AddAlertViewModel> providesAddAlertViewModel$app_lacross_germanReleaseProvider;

    private Provider<ConfirmViewModel> providesConfirmViewModel$app_lacross_germanReleaseProvider;

    private Provider<EditAlertsViewModel> providesEditAlertsViewModel$app_lacross_germanReleaseProvider;

    private Provider<HelpViewModel> providesHelpViewModel$app_lacross_germanReleaseProvider;

    /**
     * Feeds UnitsActivity's units field with a UnitsViewModel.
     */
    private Provider<UnitsViewModel> providesUnits$app_lacross_germanReleaseProvider;

    private Provider<NewSubscriptionViewModel> providesSubscriptions$app_lacross_germanReleaseProvider;

    private Provider<ManageSubscriptionViewModel> manageSubscriptions$app_lacross_germanReleaseProvider;

    /**
     * Parent references are stored before initialize runs because initialize dereferences
     * userComponentImpl; swapping the two steps would throw a NullPointerException.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, ViewModule viewModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(viewModuleParam);
    }

    /**
     * Only wiring happens here: no view model is created until the matching provider's get() runs
     * during an inject call. The User provider is passed unresolved, so a User is built only when
     * one of the five user-dependent view models is first requested.
     */
    private void initialize(final ViewModule viewModuleParam) {
      this.providesProfileViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesProfileViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam, userComponentImpl.provideUserProvider));
      this.providesExportViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesExportViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam, userComponentImpl.provideUserProvider));
      this.providesTextFeedViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesTextFeedViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesDeviceDataFeedViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesDeviceDataFeedViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesDeviceDataSelectionViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesDeviceDataSelectionViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesSmartBoxViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesSmartBoxViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesSmartPinViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesSmartPinViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesConfigurationsViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesConfigurationsViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesAddAlertViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesAddAlertViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesConfirmViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesConfirmViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesEditAlertsViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesEditAlertsViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesHelpViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesHelpViewModel$app_lacross_germanReleaseFactory.create(viewModuleParam, userComponentImpl.provideUserProvider));
      this.providesUnits$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesUnits$app_lacross_germanReleaseFactory.create(viewModuleParam));
      this.providesSubscriptions$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ProvidesSubscriptions$app_lacross_germanReleaseFactory.create(viewModuleParam, userComponentImpl.provideUserProvider));
      this.manageSubscriptions$app_lacross_germanReleaseProvider = DoubleCheck.provider(ViewModule_ManageSubscriptions$app_lacross_germanReleaseFactory.create(viewModuleParam, userComponentImpl.provideUserProvider));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ExportActivity activity) {
      injectExportActivity(activity);
    }

    @Override
    public void inject(TextFeedActivity activity) {
      injectTextFeedActivity(activity);
    }

    @Override
    public void inject(DeviceDataFeedActivity activity) {
      injectDeviceDataFeedActivity(activity);
    }

    @Override
    public void inject(DeviceDataSelectionActivity activity) {
      injectDeviceDataSelectionActivity(activity);
    }

    @Override
    public void inject(SmartBoxActivity activity) {
      injectSmartBoxActivity(activity);
    }

    @Override
    public void inject(SmartPinActivity activity) {
      injectSmartPinActivity(activity);
    }

    @Override
    public void inject(ConfigurationsActivity activity) {
      injectConfigurationsActivity(activity);
    }

    @Override
    public void inject(AddAlertActivity activity) {
      injectAddAlertActivity(activity);
    }

    @Override
    public void inject(ConfirmDeviceActivity activity) {
      injectConfirmDeviceActivity(activity);
    }

    @Override
    public void inject(EditAlertsActivity activity) {
      injectEditAlertsActivity(activity);
    }

    @Override
    public void inject(FaqActivity activity) {
      injectFaqActivity(activity);
    }

    @Override
    public void inject(UnitsActivity activity) {
      injectUnitsActivity(activity);
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }

    @Override
    public void inject(ManageSubscriptionActivity activity) {
      injectManageSubscriptionActivity(activity);
    }

    /**
     * ProfileActivity: base fields, then the memoized ProfileViewModel, whose factory received the
     * User provider. The methods below follow the same pattern, each with a different single
     * view-model provider.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, providesProfileViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private ExportActivity injectExportActivity(ExportActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ExportActivity_MembersInjector.injectExportViewModel(instance, providesExportViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * The text feed view model does not depend on the User; it is memoized per component like the
     * others.
     */
    private TextFeedActivity injectTextFeedActivity(TextFeedActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      TextFeedActivity_MembersInjector.injectTextFeedViewModel(instance, providesTextFeedViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private DeviceDataFeedActivity injectDeviceDataFeedActivity(DeviceDataFeedActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      DeviceDataFeedActivity_MembersInjector.injectDeviceFeedViewModel(instance, providesDeviceDataFeedViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private DeviceDataSelectionActivity injectDeviceDataSelectionActivity(
        DeviceDataSelectionActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      DeviceDataSelectionActivity_MembersInjector.injectSelectionViewModel(instance, providesDeviceDataSelectionViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private SmartBoxActivity injectSmartBoxActivity(SmartBoxActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      SmartBoxActivity_MembersInjector.injectSmartBoxViewModel(instance, providesSmartBoxViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private SmartPinActivity injectSmartPinActivity(SmartPinActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      SmartPinActivity_MembersInjector.injectSmartPinViewModel(instance, providesSmartPinViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * ConfigurationsActivity receives the ConfigurationsViewModel from this component; that view
     * model's own provisioning fields are set separately through the provisioning component.
     */
    private ConfigurationsActivity injectConfigurationsActivity(ConfigurationsActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ConfigurationsActivity_MembersInjector.injectConfigurationsViewModel(instance, providesConfigurationsViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private AddAlertActivity injectAddAlertActivity(AddAlertActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      AddAlertActivity_MembersInjector.injectAddAlertViewModel(instance, providesAddAlertViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private ConfirmDeviceActivity injectConfirmDeviceActivity(ConfirmDeviceActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ConfirmDeviceActivity_MembersInjector.injectConfirmViewModel(instance, providesConfirmViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    private EditAlertsActivity injectEditAlertsActivity(EditAlertsActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditAlertsActivity_MembersInjector.injectEditAlertsViewModel(instance, providesEditAlertsViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * FaqActivity is given the HelpViewModel, one of the five user-dependent view models.
     */
    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      FaqActivity_MembersInjector.injectHelpViewModel(instance, providesHelpViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * The field set here is named units, and it receives the UnitsViewModel from the units
     * provider.
     */
    private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      UnitsActivity_MembersInjector.injectUnits(instance, providesUnits$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * SubscriptionActivity receives NewSubscriptionViewModel; both subscription view models are
     * built with the User provider.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      SubscriptionActivity_MembersInjector.injectSubscriptionViewModel(instance, providesSubscriptions$app_lacross_germanReleaseProvider.get());
      return instance;
    }

    /**
     * ManageSubscriptionActivity receives ManageSubscriptionViewModel, also user-dependent and
     * memoized per component.
     */
    private ManageSubscriptionActivity injectManageSubscriptionActivity(
        ManageSubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      ManageSubscriptionActivity_MembersInjector.injectViewModel(instance, manageSubscriptions$app_lacross_germanReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Holds the RecyclerView pieces that combine touch handling with lists: adapters, layout
   * managers, spacing decorations, ItemTouchHelpers with their callbacks, and ObservableField
   * wrappers of some of these. Each ObservableField binding is built from the same memoized
   * provider that serves the plain binding, so a view model given the wrapper and another target
   * given the plain object draw on one provider within one component.
   */
  private static final class RecyclerComponentImpl implements RecyclerComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final RecyclerComponentImpl recyclerComponentImpl = this;

    /**
     * Device adapter, injected into EditDevicesActivity.
     */
    private Provider<DevicesAdapter> providesDeviceAdapterProvider;

    private Provider<AlertsAdapter> providesAlertsAdapterProvider;

    private Provider<LocationsAdapter> providesLocationAdapterProvider;

    private Provider<LinearLayoutManager> providesLinearLayoutManagerProvider;

    private Provider<SmartBoxAdapter> providesSmartBoxAdapterProvider;

    private Provider<ShareDevicesAdapter> providesShareDevicesAdapterProvider;

    private Provider<ManageUsersAdapter> providesUsersAdapterProvider;

    /**
     * Two distinct RecyclerSpacingDecoration bindings: the plain one goes to SmartBoxViewModel,
     * while the summary one feeds only the observable location decoration used by
     * EditLocationsViewModel.
     */
    private Provider<RecyclerSpacingDecoration> providesRecyclerSpacingDecorationProvider;

    private Provider<RecyclerSpacingDecoration> providesRecyclerSummarySpacingDecorationProvider;

    private Provider<SmoothGridLayoutManager> providesSmoothGridLayoutManagerProvider;

    /**
     * Five ItemTouchHelper bindings of the same type, kept apart by field. The device, item,
     * dismiss and basic dismiss helpers each depend on their matching callback provider; the
     * default helper has no callback provider.
     */
    private Provider<ItemTouchHelper> providesDefaultTouchHelperProvider;

    private Provider<ItemTouchHelper> providesItemTouchHelperProvider;

    private Provider<ItemTouchHelper> providesDeviceTouchHelperProvider;

    private Provider<ItemTouchHelper> providesDismissTouchHelperProvider;

    private Provider<ItemTouchHelper> providesBasicDismissTouchHelperProvider;

    /**
     * Callback bindings; each is the input of the helper with the matching name, and the device
     * callback is also injected directly into EditDevicesActivity.
     */
    private Provider<ItemTouchHelper.Callback> providesItemTouchHelperCallbackProvider;

    private Provider<ItemTouchHelper.Callback> providesDeviceTouchHelperCallbackProvider;

    private Provider<ItemTouchHelper.Callback> providesDismissTouchHelperCallbackProvider;

    private Provider<ItemTouchHelper.Callback> providesBasicDismissTouchHelperCallbackProvider;

    /**
     * ObservableField wrappers, each built over one of the plain providers in this class.
     */
    private Provider<ObservableField<SmoothGridLayoutManager>> providesObservableSmoothGridLayoutManagerProvider;

    private Provider<ObservableField<ItemTouchHelper>> providesObservableItemTouchHelperProvider;

    private Provider<ObservableField<ItemTouchHelper>> providesObservableDismissTouchHelperProvider;

    private Provider<ObservableField<LinearLayoutManager>> providesObservableLinearLayoutManagerProvider;

    private Provider<ObservableField<LocationsAdapter>> providesObservableLocationAdapterProvider;

    private Provider<ObservableField<RecyclerSpacingDecoration>> providesObservableRecyclerLocationSpacingDecorationProvider;

    /**
     * Modules are not kept as fields; only the factories created in initialize keep them, so
     * anything a module contributes must be wired there.
     */
    private RecyclerComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, TouchHelperModule touchHelperModuleParam,
        TouchHelperCallbackModule callbackModule, ListAdapterModule listAdapterModuleParam,
        ListManagerModule listManagerModuleParam, ListDecoratorModule listDecoratorModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(touchHelperModuleParam, callbackModule, listAdapterModuleParam, listManagerModuleParam, listDecoratorModuleParam);
    }

    /**
     * Order matters wherever a provider feeds another factory: each dependency field is assigned
     * before the line that passes it on. Example: the device callback provider is set first and
     * then handed to the device helper factory; had those lines been swapped, the factory would
     * receive the field's default null. Providers with no dependency in this class can sit
     * anywhere.
     */
    private void initialize(final TouchHelperModule touchHelperModuleParam,
        final TouchHelperCallbackModule callbackModule,
        final ListAdapterModule listAdapterModuleParam,
        final ListManagerModule listManagerModuleParam,
        final ListDecoratorModule listDecoratorModuleParam) {
      // First link of the device chain: callback, then helper built from it.
      this.providesDeviceTouchHelperCallbackProvider = DoubleCheck.provider(TouchHelperCallbackModule_ProvidesDeviceTouchHelperCallbackFactory.create(callbackModule));
      this.providesDeviceTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesDeviceTouchHelperFactory.create(providesDeviceTouchHelperCallbackProvider));
      this.providesDeviceAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesDeviceAdapterFactory.create(listAdapterModuleParam));
      this.providesLinearLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesLinearLayoutManagerFactory.create(listManagerModuleParam));
      // The SmartBox adapter takes a repository provider from the static create(), so the
      // repository is fetched through a Provider rather than passed as a value at wiring time.
      this.providesSmartBoxAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesSmartBoxAdapterFactory.create(listAdapterModuleParam, LaxApiModule_ProvidesDataRepositoryFactory.create()));
      this.providesRecyclerSpacingDecorationProvider = DoubleCheck.provider(ListDecoratorModule_ProvidesRecyclerSpacingDecorationFactory.create(listDecoratorModuleParam));
      this.providesDefaultTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesDefaultTouchHelperFactory.create());
      this.providesDismissTouchHelperCallbackProvider = DoubleCheck.provider(TouchHelperCallbackModule_ProvidesDismissTouchHelperCallbackFactory.create(callbackModule));
      this.providesDismissTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesDismissTouchHelperFactory.create(providesDismissTouchHelperCallbackProvider));
      // Three-step chain: the observable dismiss helper wraps the memoized dismiss helper, which
      // wraps the dismiss callback, so those three fields must be assigned in exactly this order.
      this.providesObservableDismissTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesObservableDismissTouchHelperFactory.create(providesDismissTouchHelperProvider));
      this.providesObservableLinearLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesObservableLinearLayoutManagerFactory.create(listManagerModuleParam, providesLinearLayoutManagerProvider));
      // The alerts adapter receives the module and a client provider.
      this.providesAlertsAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesAlertsAdapterFactory.create(listAdapterModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesItemTouchHelperCallbackProvider = DoubleCheck.provider(TouchHelperCallbackModule_ProvidesItemTouchHelperCallbackFactory.create(callbackModule));
      this.providesItemTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesItemTouchHelperFactory.create(providesItemTouchHelperCallbackProvider));
      this.providesObservableItemTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesObservableItemTouchHelperFactory.create(providesItemTouchHelperProvider));
      // The location adapter gets both client and repository providers; the observable location
      // adapter on the next line is built on top of this provider.
      this.providesLocationAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesLocationAdapterFactory.create(listAdapterModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), LaxApiModule_ProvidesDataRepositoryFactory.create()));
      this.providesObservableLocationAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesObservableLocationAdapterFactory.create(listAdapterModuleParam, providesLocationAdapterProvider));
      this.providesSmoothGridLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesSmoothGridLayoutManagerFactory.create(listManagerModuleParam));
      this.providesObservableSmoothGridLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesObservableSmoothGridLayoutManagerFactory.create(listManagerModuleParam, providesSmoothGridLayoutManagerProvider));
      this.providesRecyclerSummarySpacingDecorationProvider = DoubleCheck.provider(ListDecoratorModule_ProvidesRecyclerSummarySpacingDecorationFactory.create(listDecoratorModuleParam));
      // The observable location decoration is built from the summary spacing decoration provider,
      // not from the plain decoration assigned earlier.
      this.providesObservableRecyclerLocationSpacingDecorationProvider = DoubleCheck.provider(ListDecoratorModule_ProvidesObservableRecyclerLocationSpacingDecorationFactory.create(listDecoratorModuleParam, providesRecyclerSummarySpacingDecorationProvider));
      this.providesShareDevicesAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesShareDevicesAdapterFactory.create(listAdapterModuleParam));
      this.providesBasicDismissTouchHelperCallbackProvider = DoubleCheck.provider(TouchHelperCallbackModule_ProvidesBasicDismissTouchHelperCallbackFactory.create(callbackModule));
      this.providesBasicDismissTouchHelperProvider = DoubleCheck.provider(TouchHelperModule_ProvidesBasicDismissTouchHelperFactory.create(providesBasicDismissTouchHelperCallbackProvider));
      // The users adapter factory receives only the client provider and no ListAdapterModule.
      this.providesUsersAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesUsersAdapterFactory.create(LaxApiModule_ProvidesLaxClientFactory.create()));
    }

    /**
     * Each call makes a new InviteComponentImpl with its own InviteUser cache, but every invite
     * component made from this recycler component shares the recycler's list objects.
     */
    @Override
    public InviteComponent plus(InviteModule inviteModule) {
      Preconditions.checkNotNull(inviteModule);
      return new InviteComponentImpl(appComponentImpl, userComponentImpl, recyclerComponentImpl, inviteModule);
    }

    @Override
    public void inject(EditDevicesActivity activity) {
      injectEditDevicesActivity(activity);
    }

    /**
     * SmartBoxViewModel must come through this overload to receive its list fields; the user
     * component's BaseViewModel overload sets only the base ones.
     */
    @Override
    public void inject(SmartBoxViewModel smartBoxViewModel) {
      injectSmartBoxViewModel(smartBoxViewModel);
    }

    @Override
    public void inject(EditAlertsViewModel editAlertsViewModel) {
      injectEditAlertsViewModel(editAlertsViewModel);
    }

    @Override
    public void inject(EditLocationsViewModel editLocationsViewModel) {
      injectEditLocationsViewModel(editLocationsViewModel);
    }

    /**
     * EditDevicesActivity: the touch helper and callback injected after the base fields come from
     * the device helper and device callback providers, and the helper was wired with that same
     * memoized callback provider.
     */
    private EditDevicesActivity injectEditDevicesActivity(EditDevicesActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditDevicesActivity_MembersInjector.injectTouchHelper(instance, providesDeviceTouchHelperProvider.get());
      EditDevicesActivity_MembersInjector.injectTouchHelperCallback(instance, providesDeviceTouchHelperCallbackProvider.get());
      EditDevicesActivity_MembersInjector.injectAdapter(instance, providesDeviceAdapterProvider.get());
      return instance;
    }

    /**
     * SmartBoxViewModel gets two different helpers: the device helper and the default helper that
     * has no callback. Worked example: injecting EditDevicesActivity and then SmartBoxViewModel
     * from one recycler component gives both the same device ItemTouchHelper object.
     */
    private SmartBoxViewModel injectSmartBoxViewModel(SmartBoxViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      SmartBoxViewModel_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      SmartBoxViewModel_MembersInjector.injectAdapter(instance, providesSmartBoxAdapterProvider.get());
      SmartBoxViewModel_MembersInjector.injectDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      SmartBoxViewModel_MembersInjector.injectItemTouchHelper(instance, providesDeviceTouchHelperProvider.get());
      SmartBoxViewModel_MembersInjector.injectExclusiveTouchHelper(instance, providesDefaultTouchHelperProvider.get());
      return instance;
    }

    /**
     * EditAlertsViewModel receives ObservableField wrappers for the dismiss helper and the layout
     * manager, and the alerts adapter as a plain object.
     */
    private EditAlertsViewModel injectEditAlertsViewModel(EditAlertsViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      EditAlertsViewModel_MembersInjector.injectTouchHelper(instance, providesObservableDismissTouchHelperProvider.get());
      EditAlertsViewModel_MembersInjector.injectLinearLayoutManager(instance, providesObservableLinearLayoutManagerProvider.get());
      EditAlertsViewModel_MembersInjector.injectAlertsAdapter(instance, providesAlertsAdapterProvider.get());
      return instance;
    }

    /**
     * EditLocationsViewModel receives only ObservableField values: item helper, location adapter,
     * smooth grid manager and the spacing decoration built from the summary decoration provider.
     */
    private EditLocationsViewModel injectEditLocationsViewModel(EditLocationsViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      EditLocationsViewModel_MembersInjector.injectTouchHelper(instance, providesObservableItemTouchHelperProvider.get());
      EditLocationsViewModel_MembersInjector.injectAdapter(instance, providesObservableLocationAdapterProvider.get());
      EditLocationsViewModel_MembersInjector.injectManager(instance, providesObservableSmoothGridLayoutManagerProvider.get());
      EditLocationsViewModel_MembersInjector.injectDecoration(instance, providesObservableRecyclerLocationSpacingDecorationProvider.get());
      return instance;
    }
  }

  /**
   * Holds only references to its two parents and declares no providers or inject methods.
   */
  private static final class TouchComponentImpl implements TouchComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final TouchComponentImpl touchComponentImpl = this;

    /**
     * Both touch modules arrive here and are not stored.
     */
    private TouchComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, TouchHelperModule touchHelperModuleParam,
        TouchHelperCallbackModule callbackModule) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }
  }

  /**
   * Supplies list adapters, a linear layout manager and a spacing decoration for injections that
   * take no touch helpers. Providers are memoized per component, so the fragment, view models and
   * activities injected through one ListComponentImpl share one LinearLayoutManager and one
   * RecyclerSpacingDecoration.
   */
  private static final class ListComponentImpl implements ListComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ListComponentImpl listComponentImpl = this;

    private Provider<AlertDevicesAdapter> providesAlertDevicesAdapterProvider;

    /**
     * Shared by every inject method here that sets a layout manager, except WidgetConfigActivity,
     * which receives none.
     */
    private Provider<LinearLayoutManager> providesLinearLayoutManagerProvider;

    private Provider<AssignLocationAdapter> providesAssignLocationAdapterProvider;

    private Provider<SummaryAdapter> providesSummaryAdapterProvider;

    private Provider<RecyclerSpacingDecoration> providesRecyclerSpacingDecorationProvider;

    private Provider<FeedServiceAdapter> providesFeedServiceAdapterProvider;

    private Provider<DeviceFeedAdapter> providesDeviceFeedAdapterProvider;

    private Provider<DeviceDataSelectionAdapter> providesDeviceDataSelectionAdapterProvider;

    /**
     * A separate SmartBoxAdapter binding from the recycler component's; SmartPinViewModel,
     * injected here, gets this one.
     */
    private Provider<SmartBoxAdapter> providesSmartBoxAdapterProvider;

    private Provider<ObservableField<AlertDevicesAdapter>> providesObservableAlertDevicesAdapterProvider;

    private Provider<ObservableField<LinearLayoutManager>> providesObservableLinearLayoutManagerProvider;

    private Provider<ObservableField<RecyclerSpacingDecoration>> providesObservableRecyclerSpacingDecorationProvider;

    private Provider<NotificationsAdapter> providesNotificationsAdapterProvider;

    private Provider<SelectDeviceAdapter> providesSelectDeviceAdapterProvider;

    /**
     * Parent references are stored first; initialize then captures the three modules in their
     * factories.
     */
    private ListComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        ListAdapterModule listAdapterModuleParam, ListManagerModule listManagerModuleParam,
        ListDecoratorModule listDecoratorModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(listAdapterModuleParam, listManagerModuleParam, listDecoratorModuleParam);
    }

    /**
     * The layout manager, spacing decoration and alert devices adapter are assigned before the
     * observable wrappers built from them; the other adapters have no dependency inside this
     * class.
     */
    private void initialize(final ListAdapterModule listAdapterModuleParam,
        final ListManagerModule listManagerModuleParam,
        final ListDecoratorModule listDecoratorModuleParam) {
      this.providesLinearLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesLinearLayoutManagerFactory.create(listManagerModuleParam));
      // The assign location, feed service, device feed, device data selection and alert devices
      // adapters come from factories that receive no module instance.
      this.providesAssignLocationAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesAssignLocationAdapterFactory.create());
      this.providesSummaryAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesSummaryAdapterFactory.create(listAdapterModuleParam, LaxApiModule_ProvidesDataRepositoryFactory.create()));
      this.providesRecyclerSpacingDecorationProvider = DoubleCheck.provider(ListDecoratorModule_ProvidesRecyclerSpacingDecorationFactory.create(listDecoratorModuleParam));
      this.providesFeedServiceAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesFeedServiceAdapterFactory.create());
      this.providesDeviceFeedAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesDeviceFeedAdapterFactory.create());
      this.providesDeviceDataSelectionAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesDeviceDataSelectionAdapterFactory.create());
      // SmartPinViewModel gets this adapter, while SmartBoxViewModel gets the recycler
      // component's, so the two never share an adapter object.
      this.providesSmartBoxAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesSmartBoxAdapterFactory.create(listAdapterModuleParam, LaxApiModule_ProvidesDataRepositoryFactory.create()));
      this.providesAlertDevicesAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesAlertDevicesAdapterFactory.create());
      this.providesObservableAlertDevicesAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesObservableAlertDevicesAdapterFactory.create(providesAlertDevicesAdapterProvider));
      this.providesObservableLinearLayoutManagerProvider = DoubleCheck.provider(ListManagerModule_ProvidesObservableLinearLayoutManagerFactory.create(listManagerModuleParam, providesLinearLayoutManagerProvider));
      this.providesObservableRecyclerSpacingDecorationProvider = DoubleCheck.provider(ListDecoratorModule_ProvidesObservableRecyclerSpacingDecorationFactory.create(listDecoratorModuleParam, providesRecyclerSpacingDecorationProvider));
      // The notifications adapter gets only a repository provider.
      this.providesNotificationsAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesNotificationsAdapterFactory.create(LaxApiModule_ProvidesDataRepositoryFactory.create()));
      this.providesSelectDeviceAdapterProvider = DoubleCheck.provider(ListAdapterModule_ProvidesSelectDeviceAdapterFactory.create(listAdapterModuleParam));
    }

    @Override
    public void inject(AssignLocationActivity assignLocationActivity) {
      injectAssignLocationActivity(assignLocationActivity);
    }

    @Override
    public void inject(QuickSummaryFragment quickSummaryFragment) {
      injectQuickSummaryFragment(quickSummaryFragment);
    }

    @Override
    public void inject(NwsFeedViewModel nwsFeedViewModel) {
      injectNwsFeedViewModel(nwsFeedViewModel);
    }

    @Override
    public void inject(DeviceFeedViewModel deviceFeedViewModel) {
      injectDeviceFeedViewModel(deviceFeedViewModel);
    }

    @Override
    public void inject(DDSelectionViewModel ddSelectionVIewModel) {
      injectDDSelectionViewModel(ddSelectionVIewModel);
    }

    @Override
    public void inject(SmartPinViewModel smartPinViewModel) {
      injectSmartPinViewModel(smartPinViewModel);
    }

    @Override
    public void inject(AddAlertViewModel addAlertViewModel) {
      injectAddAlertViewModel(addAlertViewModel);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    @Override
    public void inject(WidgetConfigActivity widgetConfigActivity) {
      injectWidgetConfigActivity(widgetConfigActivity);
    }

    /**
     * AssignLocationActivity receives the app-wide Handler twice, as handler and as
     * handlerUpdater; both reads go through the same memoized provider, so the two fields hold the
     * same Handler object.
     */
    private AssignLocationActivity injectAssignLocationActivity(AssignLocationActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      AssignLocationActivity_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      AssignLocationActivity_MembersInjector.injectAdapter(instance, providesAssignLocationAdapterProvider.get());
      AssignLocationActivity_MembersInjector.injectComposite(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      AssignLocationActivity_MembersInjector.injectHandlerUpdater(instance, appComponentImpl.providesHandlerProvider.get());
      return instance;
    }

    /**
     * The fragment's own injector sets disposables, client, repository, then adapter, layout
     * manager and decoration; the layout manager and decoration are the same objects other targets
     * of this component receive.
     */
    private QuickSummaryFragment injectQuickSummaryFragment(QuickSummaryFragment instance) {
      QuickSummaryFragment_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      QuickSummaryFragment_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      QuickSummaryFragment_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      QuickSummaryFragment_MembersInjector.injectAdapter(instance, providesSummaryAdapterProvider.get());
      QuickSummaryFragment_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      QuickSummaryFragment_MembersInjector.injectSummaryDecorator(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * NwsFeedViewModel: base view-model fields first, then its feed service adapter, layout
     * manager and decoration.
     */
    private NwsFeedViewModel injectNwsFeedViewModel(NwsFeedViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      NwsFeedViewModel_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      NwsFeedViewModel_MembersInjector.injectAdapter(instance, providesFeedServiceAdapterProvider.get());
      NwsFeedViewModel_MembersInjector.injectDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * DeviceFeedViewModel is filled by its own injector only, with no BaseViewModel calls, so this
     * method gives it no client, cache or Handler.
     */
    private DeviceFeedViewModel injectDeviceFeedViewModel(DeviceFeedViewModel instance) {
      DeviceFeedViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      DeviceFeedViewModel_MembersInjector.injectLinearLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      DeviceFeedViewModel_MembersInjector.injectAdapter(instance, providesDeviceFeedAdapterProvider.get());
      DeviceFeedViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      DeviceFeedViewModel_MembersInjector.injectDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * DDSelectionViewModel likewise uses only its own injector: disposables, repository, layout
     * manager, selection adapter and decoration.
     */
    private DDSelectionViewModel injectDDSelectionViewModel(DDSelectionViewModel instance) {
      DDSelectionViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      DDSelectionViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      DDSelectionViewModel_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      DDSelectionViewModel_MembersInjector.injectAdapter(instance, providesDeviceDataSelectionAdapterProvider.get());
      DDSelectionViewModel_MembersInjector.injectDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * SmartPinViewModel: base fields, then this component's SmartBoxAdapter together with the
     * shared layout manager and decoration.
     */
    private SmartPinViewModel injectSmartPinViewModel(SmartPinViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      SmartPinViewModel_MembersInjector.injectLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      SmartPinViewModel_MembersInjector.injectAdapter(instance, providesSmartBoxAdapterProvider.get());
      SmartPinViewModel_MembersInjector.injectDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * AddAlertViewModel receives three ObservableField values, each wrapping a memoized provider
     * of this component.
     */
    private AddAlertViewModel injectAddAlertViewModel(AddAlertViewModel instance) {
      BaseViewModel_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseViewModel_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseViewModel_MembersInjector.injectDataCache(instance, LaxApiModule_ProvidesCacheFactory.providesCache());
      BaseViewModel_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      BaseViewModel_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      AddAlertViewModel_MembersInjector.injectAlertDevicesAdapter(instance, providesObservableAlertDevicesAdapterProvider.get());
      AddAlertViewModel_MembersInjector.injectLinearLayoutManager(instance, providesObservableLinearLayoutManagerProvider.get());
      AddAlertViewModel_MembersInjector.injectSpacingDecoration(instance, providesObservableRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * NotificationActivity: base fields plus the notifications adapter, the shared layout manager
     * and the shared decoration.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      NotificationActivity_MembersInjector.injectAdapter(instance, providesNotificationsAdapterProvider.get());
      NotificationActivity_MembersInjector.injectLinearLayoutManager(instance, providesLinearLayoutManagerProvider.get());
      NotificationActivity_MembersInjector.injectSpacingDecoration(instance, providesRecyclerSpacingDecorationProvider.get());
      return instance;
    }

    /**
     * WidgetConfigActivity is filled only through its own injector, which sets disposables,
     * repository, Handler, select device adapter, auth and client; no BaseActivity injector runs.
     */
    private WidgetConfigActivity injectWidgetConfigActivity(WidgetConfigActivity instance) {
      WidgetConfigActivity_MembersInjector.injectSubscriptions(instance, LaxApiModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable());
      WidgetConfigActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      WidgetConfigActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      WidgetConfigActivity_MembersInjector.injectAdapter(instance, providesSelectDeviceAdapterProvider.get());
      WidgetConfigActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      WidgetConfigActivity_MembersInjector.injectClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      return instance;
    }
  }

  /**
   * Pairs a memoized EsptouchProvision with the root's WifiManager to prepare
   * ConfigurationsViewModel.
   */
  private static final class ProvisionComponentImpl implements ProvisionComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final ProvisionComponentImpl provisionComponentImpl = this;

    /**
     * One EsptouchProvision per provisioning component, built on the first get().
     */
    private Provider<EsptouchProvision> provideEsptouchProvisionProvider;

    private ProvisionComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, ProvisionModule provisionModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(provisionModuleParam);
    }

    /**
     * The provisioning factory is created without arguments.
     */
    private void initialize(final ProvisionModule provisionModuleParam) {
      this.provideEsptouchProvisionProvider = DoubleCheck.provider(ProvisionModule_ProvideEsptouchProvisionFactory.create());
    }

    @Override
    public void inject(ConfigurationsViewModel configurationsViewModel) {
      injectConfigurationsViewModel(configurationsViewModel);
    }

    /**
     * ConfigurationsViewModel gets only these two fields; no base view-model fields are set by
     * this method. The WifiManager is the root-wide instance built from AppModule, while the
     * EsptouchProvision is per provisioning component.
     */
    private ConfigurationsViewModel injectConfigurationsViewModel(
        ConfigurationsViewModel instance) {
      ConfigurationsViewModel_MembersInjector.injectEspressifProvision(instance, provideEsptouchProvisionProvider.get());
      ConfigurationsViewModel_MembersInjector.injectWifiMgr(instance, appComponentImpl.providesWifiManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one NotificationChecker per presenter component and injects it into HomeActivity.
   */
  private static final class PresenterComponentImpl implements PresenterComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final PresenterComponentImpl presenterComponentImpl = this;

    /**
     * Memoized, so every HomeActivity injected through one presenter component shares the checker.
     */
    private Provider<NotificationChecker> providesNotificationCheckerProvider;

    private PresenterComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, PresenterModule presenterModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(presenterModuleParam);
    }

    private void initialize(final PresenterModule presenterModuleParam) {
      // The checker factory receives the PresenterModule together with providers for a disposable
      // container and the repository.
      this.providesNotificationCheckerProvider = DoubleCheck.provider(PresenterModule_ProvidesNotificationCheckerFactory.create(presenterModuleParam, LaxApiModule_ProvidesCompositeDisposableFactory.create(), LaxApiModule_ProvidesDataRepositoryFactory.create()));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * HomeActivity: base fields, then the memoized checker; a second HomeActivity injected from
     * the same component reuses that checker.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      HomeActivity_MembersInjector.injectNotificationChecker(instance, providesNotificationCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Builds a GraphController and a GraphViewModel that depends on it, both memoized per graph
   * component, for GraphActivity.
   */
  private static final class GraphComponentImpl implements GraphComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final GraphComponentImpl graphComponentImpl = this;

    /**
     * Depends on the controller provider below.
     */
    private Provider<GraphViewModel> providesGraphViewModel$app_lacross_germanReleaseProvider;

    private Provider<GraphController> providesGraphController$app_lacross_germanReleaseProvider;

    private GraphComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, GraphModule graphModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(graphModuleParam);
    }

    /**
     * The controller provider is assigned first because the view-model factory takes it; swapping
     * the lines would hand that factory a null provider.
     */
    private void initialize(final GraphModule graphModuleParam) {
      this.providesGraphController$app_lacross_germanReleaseProvider = DoubleCheck.provider(GraphModule_ProvidesGraphController$app_lacross_germanReleaseFactory.create(graphModuleParam));
      this.providesGraphViewModel$app_lacross_germanReleaseProvider = DoubleCheck.provider(GraphModule_ProvidesGraphViewModel$app_lacross_germanReleaseFactory.create(graphModuleParam, providesGraphController$app_lacross_germanReleaseProvider));
    }

    @Override
    public void inject(GraphActivity graphActivity) {
      injectGraphActivity(graphActivity);
    }

    /**
     * GraphActivity gets the memoized graph view model after the base fields; the controller is
     * not injected into the activity directly.
     */
    private GraphActivity injectGraphActivity(GraphActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      GraphActivity_MembersInjector.injectGraphViewModel(instance, providesGraphViewModel$app_lacross_germanReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Supplies the alert editing screens: for each alert kind it memoizes a view model and an
   * Observable of that view model, and for kinds with a unit, a unit object from UnitsModule. The
   * temperature unit feeds both the temperature and the probe alert bindings, so within one
   * component those screens receive the same LaxTemperatureUnit. Unlike the other components, its
   * inject methods return the injected instance.
   */
  private static final class AlertComponentImpl implements AlertComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AlertComponentImpl alertComponentImpl = this;

    /**
     * Unit providers sit beside the alerts that read them; each unit is built once per alert
     * component and shared by both the plain and Observable bindings of its kind.
     */
    private Provider<LaxDistanceUnit> providesDistanceUnitsProvider;

    private Provider<LightningAlertViewModel> providesLightningAlertProvider;

    private Provider<Observable<LightningAlertViewModel>> providesLightningAlertObservableProvider;

    private Provider<HumidityAlertViewModel> providesHumidityAlertProvider;

    private Provider<Observable<HumidityAlertViewModel>> providesHumidityAlertObservableProvider;

    private Provider<LaxRainUnit> providesRainUnitsProvider;

    private Provider<Observable<RainAlertViewModel>> providesRainAlertObservableProvider;

    private Provider<RainAlertViewModel> providesRainAlertProvider;

    private Provider<LaxTemperatureUnit> providesTemperatureUnitsProvider;

    private Provider<TemperatureAlertViewModel> providesTemperatureAlertProvider;

    private Provider<Observable<TemperatureAlertViewModel>> providesTemperatureAlertObservableProvider;

    /**
     * Read only by the probe temperature bindings; the probe alert bindings read the temperature
     * unit instead.
     */
    private Provider<LaxProbeTemperatureUnit> providesProbeTemperatureUnitsProvider;

    private Provider<ProbeTemperatureAlertViewModel> providesProbeTemperatureAlertProvider;

    private Provider<Observable<ProbeTemperatureAlertViewModel>> providesProbeTemperatureAlertObservableProvider;

    private Provider<Observable<ProbeAlertViewModel>> providesProbeAlertObservableProvider;

    private Provider<ProbeAlertViewModel> providesProbeAlertProvider;

    private Provider<LaxWindUnit> providesWindUnitsProvider;

    private Provider<WindAlertViewModel> providesWindAlertProvider;

    private Provider<Observable<WindAlertViewModel>> providesWindAlertObservableProvider;

    private Provider<Observable<WaterAlertViewModel>> providesWaterAlertObservableProvider;

    private Provider<WaterAlertViewModel> providesWaterAlertProvider;

    private Provider<Observable<ContactAlertViewModel>> providesContactAlertObservableProvider;

    private Provider<ContactAlertViewModel> providesContactAlertProvider;

    /**
     * Parent references are stored before initialize; both modules are consumed only by the
     * factories built there.
     */
    private AlertComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, AlertModule alertModuleParam,
        UnitsModule unitsModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      initialize(alertModuleParam, unitsModuleParam);
    }

    /**
     * Each unit provider is assigned before the alert factories that take it. Argument order
     * follows each factory's signature, which differs: the plain lightning, rain and wind
     * factories take the unit before the client, while their Observable factories take the client
     * before the unit.
     */
    private void initialize(final AlertModule alertModuleParam, final UnitsModule unitsModuleParam) {
      this.providesDistanceUnitsProvider = DoubleCheck.provider(UnitsModule_ProvidesDistanceUnitsFactory.create(unitsModuleParam));
      // Lightning chain: distance unit first, then the plain and Observable lightning bindings,
      // both built over that one memoized unit provider.
      this.providesLightningAlertProvider = DoubleCheck.provider(AlertModule_ProvidesLightningAlertFactory.create(alertModuleParam, providesDistanceUnitsProvider, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesLightningAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesLightningAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesDistanceUnitsProvider));
      // Humidity, water and contact alerts have no unit: their factories take only the module and
      // a client provider.
      this.providesHumidityAlertProvider = DoubleCheck.provider(AlertModule_ProvidesHumidityAlertFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesHumidityAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesHumidityAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesRainUnitsProvider = DoubleCheck.provider(UnitsModule_ProvidesRainUnitsFactory.create(unitsModuleParam));
      this.providesRainAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesRainAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesRainUnitsProvider));
      this.providesRainAlertProvider = DoubleCheck.provider(AlertModule_ProvidesRainAlertFactory.create(alertModuleParam, providesRainUnitsProvider, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesTemperatureUnitsProvider = DoubleCheck.provider(UnitsModule_ProvidesTemperatureUnitsFactory.create(unitsModuleParam));
      // The plain temperature, probe temperature and probe alert factories receive only the module
      // and unit, no client; their Observable counterparts receive both a client and the unit.
      this.providesTemperatureAlertProvider = DoubleCheck.provider(AlertModule_ProvidesTemperatureAlertFactory.create(alertModuleParam, providesTemperatureUnitsProvider));
      this.providesTemperatureAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesTemperatureAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesTemperatureUnitsProvider));
      this.providesProbeTemperatureUnitsProvider = DoubleCheck.provider(UnitsModule_ProvidesProbeTemperatureUnitsFactory.create(unitsModuleParam));
      this.providesProbeTemperatureAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesProbeTemperatureAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesProbeTemperatureUnitsProvider));
      this.providesProbeTemperatureAlertProvider = DoubleCheck.provider(AlertModule_ProvidesProbeTemperatureAlertFactory.create(alertModuleParam, providesProbeTemperatureUnitsProvider));
      // Probe alert bindings use the temperature unit provider, while the probe temperature
      // bindings use the separate probe temperature unit provider.
      this.providesProbeAlertProvider = DoubleCheck.provider(AlertModule_ProvidesProbeAlertFactory.create(alertModuleParam, providesTemperatureUnitsProvider));
      this.providesProbeAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesProbeAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesTemperatureUnitsProvider));
      this.providesWindUnitsProvider = DoubleCheck.provider(UnitsModule_ProvidesWindUnitsFactory.create(unitsModuleParam));
      this.providesWindAlertProvider = DoubleCheck.provider(AlertModule_ProvidesWindAlertFactory.create(alertModuleParam, providesWindUnitsProvider, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesWindAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesWindAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create(), providesWindUnitsProvider));
      // Water bindings, then contact bindings; neither reads a unit provider.
      this.providesWaterAlertProvider = DoubleCheck.provider(AlertModule_ProvidesWaterAlertFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesWaterAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesWaterAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesContactAlertProvider = DoubleCheck.provider(AlertModule_ProvidesContactAlertFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
      this.providesContactAlertObservableProvider = DoubleCheck.provider(AlertModule_ProvidesContactAlertObservableFactory.create(alertModuleParam, LaxApiModule_ProvidesLaxClientFactory.create()));
    }

    /**
     * Returns the passed-in activity once its fields are set, as do all the inject methods of this
     * component.
     */
    @Override
    public EditLightningActivity inject(EditLightningActivity editLightningActivity) {
      return injectEditLightningActivity(editLightningActivity);
    }

    @Override
    public EditHumidityActivity inject(EditHumidityActivity editHumidityActivity) {
      return injectEditHumidityActivity(editHumidityActivity);
    }

    @Override
    public EditRainActivity inject(EditRainActivity editRainActivity) {
      return injectEditRainActivity(editRainActivity);
    }

    @Override
    public EditTemperatureActivity inject(EditTemperatureActivity editTemperatureActivity) {
      return injectEditTemperatureActivity(editTemperatureActivity);
    }

    @Override
    public EditProbeTemperatureActivity inject(
        EditProbeTemperatureActivity editTemperatureActivity) {
      return injectEditProbeTemperatureActivity(editTemperatureActivity);
    }

    @Override
    public EditProbeActivity inject(EditProbeActivity editProbeActivity) {
      return injectEditProbeActivity(editProbeActivity);
    }

    @Override
    public EditWindActivity inject(EditWindActivity editWindActivity) {
      return injectEditWindActivity(editWindActivity);
    }

    @Override
    public EditWaterActivity inject(EditWaterActivity editWaterActivity) {
      return injectEditWaterActivity(editWaterActivity);
    }

    @Override
    public EditContactActivity inject(EditContactActivity editWaterActivity) {
      return injectEditContactActivity(editWaterActivity);
    }

    /**
     * ParentAlertActivity goes through the same return-the-instance path but receives no
     * alert-specific field.
     */
    @Override
    public ParentAlertActivity inject(ParentAlertActivity parentAlertActivity) {
      return injectParentAlertActivity(parentAlertActivity);
    }

    /**
     * Lightning screen: base fields, then the Observable, the plain view model and the distance
     * unit; the unit is the same object both lightning factories were wired with.
     */
    private EditLightningActivity injectEditLightningActivity(EditLightningActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditLightningActivity_MembersInjector.injectLightningObservable(instance, providesLightningAlertObservableProvider.get());
      EditLightningActivity_MembersInjector.injectLightningAlertViewModel(instance, providesLightningAlertProvider.get());
      EditLightningActivity_MembersInjector.injectDistanceUnit(instance, providesDistanceUnitsProvider.get());
      return instance;
    }

    /**
     * Humidity screen: base fields, the Observable and the plain view model, with no unit.
     */
    private EditHumidityActivity injectEditHumidityActivity(EditHumidityActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditHumidityActivity_MembersInjector.injectHumidityObservable(instance, providesHumidityAlertObservableProvider.get());
      EditHumidityActivity_MembersInjector.injectHumidityAlertViewModel(instance, providesHumidityAlertProvider.get());
      return instance;
    }

    /**
     * Rain screen: base fields, Observable, plain view model and the rain unit shared with both
     * rain factories.
     */
    private EditRainActivity injectEditRainActivity(EditRainActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditRainActivity_MembersInjector.injectRainObservable(instance, providesRainAlertObservableProvider.get());
      EditRainActivity_MembersInjector.injectRainAlertViewModel(instance, providesRainAlertProvider.get());
      EditRainActivity_MembersInjector.injectRainUnit(instance, providesRainUnitsProvider.get());
      return instance;
    }

    /**
     * Temperature screen gets the temperature unit; EditProbeActivity injected from the same
     * component receives the identical unit object.
     */
    private EditTemperatureActivity injectEditTemperatureActivity(
        EditTemperatureActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditTemperatureActivity_MembersInjector.injectTemperatureObservable(instance, providesTemperatureAlertObservableProvider.get());
      EditTemperatureActivity_MembersInjector.injectTemperatureAlertViewModel(instance, providesTemperatureAlertProvider.get());
      EditTemperatureActivity_MembersInjector.injectTemperatureUnit(instance, providesTemperatureUnitsProvider.get());
      return instance;
    }

    /**
     * Probe temperature screen: its injector's temperature methods receive the probe temperature
     * Observable, view model and the probe temperature unit.
     */
    private EditProbeTemperatureActivity injectEditProbeTemperatureActivity(
        EditProbeTemperatureActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditProbeTemperatureActivity_MembersInjector.injectTemperatureObservable(instance, providesProbeTemperatureAlertObservableProvider.get());
      EditProbeTemperatureActivity_MembersInjector.injectTemperatureAlertViewModel(instance, providesProbeTemperatureAlertProvider.get());
      EditProbeTemperatureActivity_MembersInjector.injectTemperatureUnit(instance, providesProbeTemperatureUnitsProvider.get());
      return instance;
    }

    /**
     * Probe screen: base fields, probe Observable, probe view model and the temperature unit, the
     * same object the temperature screen gets here.
     */
    private EditProbeActivity injectEditProbeActivity(EditProbeActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditProbeActivity_MembersInjector.injectProbeAlertObservable(instance, providesProbeAlertObservableProvider.get());
      EditProbeActivity_MembersInjector.injectProbeAlertViewModel(instance, providesProbeAlertProvider.get());
      EditProbeActivity_MembersInjector.injectTemperatureUnit(instance, providesTemperatureUnitsProvider.get());
      return instance;
    }

    /**
     * Wind screen: base fields, Observable, plain view model and the wind unit shared with both
     * wind factories.
     */
    private EditWindActivity injectEditWindActivity(EditWindActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditWindActivity_MembersInjector.injectWindObservable(instance, providesWindAlertObservableProvider.get());
      EditWindActivity_MembersInjector.injectWindAlertViewModel(instance, providesWindAlertProvider.get());
      EditWindActivity_MembersInjector.injectWindUnit(instance, providesWindUnitsProvider.get());
      return instance;
    }

    /**
     * Water screen: base fields, the Observable and the plain view model, with no unit.
     */
    private EditWaterActivity injectEditWaterActivity(EditWaterActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditWaterActivity_MembersInjector.injectWaterObservable(instance, providesWaterAlertObservableProvider.get());
      EditWaterActivity_MembersInjector.injectWaterAlertViewModel(instance, providesWaterAlertProvider.get());
      return instance;
    }

    /**
     * Contact screen: injectWaterObservable here receives the contact alert Observable, and the
     * contact view model follows.
     */
    private EditContactActivity injectEditContactActivity(EditContactActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      EditContactActivity_MembersInjector.injectWaterObservable(instance, providesContactAlertObservableProvider.get());
      EditContactActivity_MembersInjector.injectContactAlertViewModel(instance, providesContactAlertProvider.get());
      return instance;
    }

    /**
     * ParentAlertActivity gets only the four BaseActivity fields: no alert view model, Observable
     * or unit.
     */
    private ParentAlertActivity injectParentAlertActivity(ParentAlertActivity instance) {
      BaseActivity_MembersInjector.injectApiClient(instance, LaxApiModule_ProvidesLaxClientFactory.providesLaxClient());
      BaseActivity_MembersInjector.injectDataRepository(instance, LaxApiModule_ProvidesDataRepositoryFactory.providesDataRepository());
      BaseActivity_MembersInjector.injectAuth(instance, LaxApiModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth());
      BaseActivity_MembersInjector.injectHandler(instance, appComponentImpl.providesHandlerProvider.get());
      return instance;
    }
  }
}
