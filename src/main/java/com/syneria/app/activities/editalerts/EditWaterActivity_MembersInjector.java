/*
 * Fills the fields of an EditWaterActivity from six Providers supplied at construction. Each
 * injectMembers call asks every provider once through get(). It writes the four base activity
 * fields through BaseActivity_MembersInjector, then sets the water observable and view model
 * through this class's own static helpers. The providers are final and only read during injection,
 * so a single injector can be reused for many activity instances.
 */
package com.syneria.app.activities.editalerts;

import android.os.Handler;

import com.google.firebase.auth.FirebaseAuth;
import com.syneria.app.DataRepository;
import com.syneria.app.viewmodel.alerts.WaterAlertViewModel;
import com.syneria.client.RxLaxApiClient;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditWaterActivity_MembersInjector implements MembersInjector<EditWaterActivity> {
  /**
   * Provider fields are read only in injectMembers, and a fresh get() is made on each injection
   * rather than keeping a value here.
   */
  private final Provider<RxLaxApiClient> apiClientProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Observable<WaterAlertViewModel>> waterObservableProvider;

  private final Provider<WaterAlertViewModel> waterAlertViewModelProvider;

  /**
   * No provider is queried here; values are fetched only when injectMembers runs.
   */
  public EditWaterActivity_MembersInjector(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<WaterAlertViewModel>> waterObservableProvider,
      Provider<WaterAlertViewModel> waterAlertViewModelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.authProvider = authProvider;
    this.handlerProvider = handlerProvider;
    this.waterObservableProvider = waterObservableProvider;
    this.waterAlertViewModelProvider = waterAlertViewModelProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor and returns the result
   * typed as a MembersInjector.
   */
  public static MembersInjector<EditWaterActivity> create(
      Provider<RxLaxApiClient> apiClientProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<Handler> handlerProvider,
      Provider<Observable<WaterAlertViewModel>> waterObservableProvider,
      Provider<WaterAlertViewModel> waterAlertViewModelProvider) {
    return new EditWaterActivity_MembersInjector(apiClientProvider, dataRepositoryProvider, authProvider, handlerProvider, waterObservableProvider, waterAlertViewModelProvider);
  }

  @Override
  public void injectMembers(EditWaterActivity instance) {
    // Base-class fields go in first, so the api client, repository, auth and handler are set
    // before the water-specific fields are assigned.
    com.syneria.app.activities.BaseActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectAuth(instance, authProvider.get());
    com.syneria.app.activities.BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectWaterObservable(instance, waterObservableProvider.get());
    injectWaterAlertViewModel(instance, waterAlertViewModelProvider.get());
  }

  /**
   * Writes the field directly from this class, so waterObservable in EditWaterActivity must be
   * visible within this package. The helper can also be used alone to set only this field.
   */
  @Named("Water")
  public static void injectWaterObservable(EditWaterActivity instance,
      Observable<WaterAlertViewModel> waterObservable) {
    instance.waterObservable = waterObservable;
  }

  /**
   * Like the observable, it carries the Water qualifier and overwrites the field without any null
   * check.
   */
  @Named("Water")
  public static void injectWaterAlertViewModel(EditWaterActivity instance,
      WaterAlertViewModel waterAlertViewModel) {
    instance.waterAlertViewModel = waterAlertViewModel;
  }
}
