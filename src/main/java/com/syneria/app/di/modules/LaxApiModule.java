package com.syneria.app.di.modules;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.syneria.app.DataRepository;
import com.syneria.app.LaCrosseApplication;
import com.syneria.client.DataCache;
import com.syneria.client.RxLaxApiClient;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;

/**
 * Every binding here is static and unscoped: each injection calls the method again. The client,
 * repository, cache and auth are app-wide singletons of their own, so every target gets the same
 * ones; each target gets a CompositeDisposable of its own.
 */
@dagger.Module
public class LaxApiModule {

    @Provides
    static RxLaxApiClient providesLaxClient() {
        return RxLaxApiClient.getInstance();
    }

    @Provides
    static DataRepository providesDataRepository() {
        return DataRepository.Companion.getInstance();
    }

    @Provides
    static CompositeDisposable providesCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Built on the application context, as there is no other context here.
     */
    @Provides
    static DataCache providesCache() {
        return DataCache.Companion.getInstance(LaCrosseApplication.Companion.getInstance());
    }

    @Provides
    static FirebaseAuth providesFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    /**
     * The application's Gson, which knows the sensor, association and location serializers.
     */
    @Provides
    static Gson providesGson() {
        return LaCrosseApplication.Companion.getGson();
    }

    @Provides
    @Named("observe")
    static Scheduler providesObserveOnThread() {
        return RxLaxApiClient.observeOnThread;
    }

    @Provides
    @Named("subscribe")
    static Scheduler providesSubscribeOnThread() {
        return RxLaxApiClient.subscribeOnThread;
    }
}
