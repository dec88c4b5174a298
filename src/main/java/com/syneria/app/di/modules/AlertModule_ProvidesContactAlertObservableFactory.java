/*
 * Adapts the contact-alert Observable binding of AlertModule to Dagger's Factory interface. get()
 * takes a client from the provider on each call and delegates to the module. The static helper
 * rejects a null result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException.
 */
package com.syneria.app.di.modules;

import com.syneria.app.viewmodel.alerts.ContactAlertViewModel;
import com.syneria.client.RxLaxApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AlertModule_ProvidesContactAlertObservableFactory
        implements Factory<Observable<ContactAlertViewModel>> {
    private final AlertModule module;

    private final Provider<RxLaxApiClient> apiClientProvider;

    public AlertModule_ProvidesContactAlertObservableFactory(
            AlertModule module, Provider<RxLaxApiClient> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Observable<ContactAlertViewModel> get() {
        return providesContactAlertObservable(module, apiClientProvider.get());
    }

    public static AlertModule_ProvidesContactAlertObservableFactory create(
            AlertModule module, Provider<RxLaxApiClient> apiClientProvider) {
        return new AlertModule_ProvidesContactAlertObservableFactory(module, apiClientProvider);
    }

    public static Observable<ContactAlertViewModel> providesContactAlertObservable(
            AlertModule instance, RxLaxApiClient apiClient) {
        // The module picks the fetch or create path from its own Intent; this helper adds only the
        // null check.
        return Preconditions.checkNotNullFromProvides(instance.providesContactAlertObservable(apiClient));
    }
}
