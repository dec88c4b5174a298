/*
 * Fills the fields of an EditTemperatureActivity from seven Providers handed in at construction.
 * Each injectMembers call asks every provider once through get() and writes the results. The four
 * fields declared by the base activity go through BaseActivity_MembersInjector, and then the three
 * temperature fields go through this class's own static helpers. The providers sit in final fields
 * that are only read during injection, so one injector can serve any number of activity instances.
 */
package com.syneria.app.activities.editalerts;

import android.os.Handler;

import com.google.firebase.auth.FirebaseAuth;
import com.syneria.app.DataRepository;
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel;
import com.syneria.client.RxLaxApiClient;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditTemperatureActivity_MembersInjector implements MembersInjector<EditTemperatureActivity> {
  /**
   * Each provider field is read only inside injectMembers. A value is requested from it again on
   * every injection and is never cached in this class.
   */
  private final Provider<RxLaxApiClient> apiClientProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Observable<TemperatureAlertViewModel>> temperatureObservableProvider;

  private final Provider<TemperatureAlertViewModel> temperatureAlertViewModelProvider;

  private final Provider<LaxTemperatureUnit> temperatureUnitProvider;

  /**
   * Only stores the providers. No provider is queried until injectMembers runs.
   */
  public EditTemperatureActivity_MembersInjector(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<TemperatureAlertViewModel>> temperatureObservableProvider,
      Provider<TemperatureAlertViewModel> temperatureAlertViewModelProvider,
      Provider<LaxTemperatureUnit> temperatureUnitProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.authProvider = authProvider;
    this.handlerProvider = handlerProvider;
    this.temperatureObservableProvider = temperatureObservableProvider;
    this.temperatureAlertViewModelProvider = temperatureAlertViewModelProvider;
    this.temperatureUnitProvider = temperatureUnitProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and hands the result
   * back typed as a MembersInjector.
   */
  public static MembersInjector<EditTemperatureActivity> create(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<TemperatureAlertViewModel>> temperatureObservableProvider,
      Provider<TemperatureAlertViewModel> temperatureAlertViewModelProvider,
      Provider<LaxTemperatureUnit> temperatureUnitProvider) {
    return new EditTemperatureActivity_MembersInjector(apiClientProvider, dataRepositoryProvider, authProvider, handlerProvider, temperatureObservableProvider, temperatureAlertViewModelProvider, temperatureUnitProvider);
  }

  @Override
  public void injectMembers(EditTemperatureActivity instance) {
    // The base-class fields are set before the temperature fields, so the api client, repository,
    // auth and handler are already in place when any subclass field is assigned.
    com.syneria.app.activities.BaseActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectAuth(instance, authProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    // The observable and the view model helpers are both tagged with the Temperature qualifier.
    // The unit helper called after them carries none.
    injectTemperatureObservable(instance, temperatureObservableProvider.get());
    injectTemperatureAlertViewModel(instance, temperatureAlertViewModelProvider.get());
    injectTemperatureUnit(instance, temperatureUnitProvider.get());
  }

  /**
   * Assigns straight to the field from another class, so temperatureObservable in
   * EditTemperatureActivity cannot be private. The helper can also be called on its own to set
   * just this one field.
   */
  @Named("Temperature")
  public static void injectTemperatureObservable(EditTemperatureActivity instance,
      Observable<TemperatureAlertViewModel> temperatureObservable) {
    instance.temperatureObservable = temperatureObservable;
  }

  @Named("Temperature")
  public static void injectTemperatureAlertViewModel(EditTemperatureActivity instance,
      TemperatureAlertViewModel temperatureAlertViewModel) {
    instance.temperatureAlertViewModel = temperatureAlertViewModel;
  }

  /**
   * Plain field write with no null check. Calling it after injectMembers replaces the unit that
   * was injected.
   */
  public static void injectTemperatureUnit(EditTemperatureActivity instance,
      LaxTemperatureUnit temperatureUnit) {
    instance.temperatureUnit = temperatureUnit;
  }
}
