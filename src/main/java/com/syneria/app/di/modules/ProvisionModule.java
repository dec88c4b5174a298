/*
 * Provides one EsptouchProvision per activity-scoped component; the method is static because the
 * module holds no state.
 */
package com.syneria.app.di.modules;

import com.syneria.app.EsptouchProvision;
import com.syneria.app.di.scopes.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProvisionModule {

    @ActivityScope
    @Provides
    static EsptouchProvision provideEsptouchProvision() {
        return new EsptouchProvision();
    }
}
