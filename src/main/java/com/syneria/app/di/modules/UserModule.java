/*
 * Binds the User that was given when the module was built, so components can inject it.
 */
package com.syneria.app.di.modules;

import com.syneria.app.models.User;

import dagger.Provides;

@dagger.Module
public class UserModule {

    private final User user;

    public UserModule(User user) {
        this.user = user;
    }

    /**
     * Not scoped, yet every call returns the same stored instance.
     */
    @Provides
    User provideUser() {
        return user;
    }
}
