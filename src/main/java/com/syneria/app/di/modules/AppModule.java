/*
 * Dagger module that keeps the Application and provides a main-thread Handler and the Wi-Fi
 * manager, each created once per singleton-scoped component that uses it.
 */
package com.syneria.app.di.modules;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

import dagger.Provides;

@dagger.Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Posts to the main thread.
     */
    @Singleton
    @Provides
    static Handler providesHandler() {
        // Static, so Dagger can call it without using the AppModule instance.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Taken from the application context, so it holds no activity.
     */
    @Singleton
    @Provides
    WifiManager providesWifiManager() {
        return (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
