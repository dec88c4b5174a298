/*
 * Supplies the InviteUser for the component built on this module, made from the activity given to
 * the constructor and the injected RxLaxApiClient.
 */
package com.syneria.app.di.modules;

import android.app.Activity;

import com.syneria.app.decorators.InviteUser;
import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.client.RxLaxApiClient;

import dagger.Provides;

@dagger.Module
public class InviteModule {

    private final Activity activity;

    public InviteModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Within one activity-scoped component the same InviteUser is reused.
     */
    @ActivityScope
    @Provides
    InviteUser providesInviteUser(RxLaxApiClient apiClient) {
        return new InviteUser(activity, apiClient);
    }
}
