/*
 * Builds the screen's NotificationChecker. It uses the Activity given to the module together with
 * the subscriptions container and repository that the component provides.
 */
package com.syneria.app.di.modules;

import android.app.Activity;

import com.syneria.app.DataRepository;
import com.syneria.app.decorators.NotificationChecker;
import com.syneria.app.di.scopes.ActivityScope;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class PresenterModule {

    private final Activity activity;

    public PresenterModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    NotificationChecker providesNotificationChecker(CompositeDisposable subscriptions, DataRepository dataRepository) {
        // The checker receives the component's CompositeDisposable, so its subscriptions sit in
        // the same container as those of every other holder of that binding.
        return new NotificationChecker(subscriptions, dataRepository, activity);
    }
}
