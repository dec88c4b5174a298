/*
 * Fills the fields of an EditWindActivity from seven Providers supplied at construction. Each
 * injectMembers call asks every provider once through get(). It writes the four base activity
 * fields through BaseActivity_MembersInjector, then the wind observable, view model and unit
 * through this class's static helpers, in that order. The providers are final and only read during
 * injection, so one injector can populate many activity instances.
 */
package com.syneria.app.activities.editalerts;

import android.os.Handler;

import com.google.firebase.auth.FirebaseAuth;
import com.syneria.app.DataRepository;
import com.syneria.app.viewmodel.alerts.WindAlertViewModel;
import com.syneria.client.RxLaxApiClient;
import com.syneria.client.domainobjects.units.LaxWindUnit;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditWindActivity_MembersInjector implements MembersInjector<EditWindActivity> {
  /**
   * None of these provider fields is read outside injectMembers, and each injection makes its own
   * get() call on them.
   */
  private final Provider<RxLaxApiClient> apiClientProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Observable<WindAlertViewModel>> windObservableProvider;

  private final Provider<WindAlertViewModel> windAlertViewModelProvider;

  private final Provider<LaxWindUnit> windUnitProvider;

  /**
   * Only keeps the providers; nothing is fetched from them at construction time.
   */
  public EditWindActivity_MembersInjector(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<WindAlertViewModel>> windObservableProvider,
      Provider<WindAlertViewModel> windAlertViewModelProvider,
      Provider<LaxWindUnit> windUnitProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.authProvider = authProvider;
    this.handlerProvider = handlerProvider;
    this.windObservableProvider = windObservableProvider;
    this.windAlertViewModelProvider = windAlertViewModelProvider;
    this.windUnitProvider = windUnitProvider;
  }

  /**
   * Static factory that passes everything to the constructor unchanged and returns the result
   * typed as a MembersInjector.
   */
  public static MembersInjector<EditWindActivity> create(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<WindAlertViewModel>> windObservableProvider,
      Provider<WindAlertViewModel> windAlertViewModelProvider,
      Provider<LaxWindUnit> windUnitProvider) {
    return new EditWindActivity_MembersInjector(apiClientProvider, dataRepositoryProvider, authProvider, handlerProvider, windObservableProvider, windAlertViewModelProvider, windUnitProvider);
  }

  @Override
  public void injectMembers(EditWindActivity instance) {
    // The base-class fields are written before any wind field, so those four are already set when
    // the subclass-specific assignments happen.
    com.syneria.app.activities.BaseActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectAuth(instance, authProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    // The observable and view model carry the Wind qualifier; the unit, set last, carries none.
    injectWindObservable(instance, windObservableProvider.get());
    injectWindAlertViewModel(instance, windAlertViewModelProvider.get());
    injectWindUnit(instance, windUnitProvider.get());
  }

  @Named("Wind")
  public static void injectWindObservable(EditWindActivity instance,
      Observable<WindAlertViewModel> windObservable) {
    // Direct assignment from this class means windObservable in EditWindActivity cannot be
    // private. The helper can also be invoked alone to set only this field.
    instance.windObservable = windObservable;
  }

  @Named("Wind")
  public static void injectWindAlertViewModel(EditWindActivity instance,
      WindAlertViewModel windAlertViewModel) {
    instance.windAlertViewModel = windAlertViewModel;
  }

  /**
   * Plain field write with no null check. Calling it after injectMembers replaces the unit that
   * was injected.
   */
  public static void injectWindUnit(EditWindActivity instance, LaxWindUnit windUnit) {
    instance.windUnit = windUnit;
  }
}
