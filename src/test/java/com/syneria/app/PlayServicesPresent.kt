package com.syneria.app

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone the tests run on has Google Play services: the availability check answers SUCCESS.
 * Registered for every test in robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/**
 * Play services' messaging service hands out this phone's push token (the real one comes from
 * Google's servers, which can't be reached here). Registered in robolectric.properties.
 */
@Implements(FirebaseMessaging::class)
class MessagingTokenOnDevice {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    @Implementation
    fun deleteToken(): Task<Void> = Tasks.forResult(null)

    companion object {
        const val TOKEN = "push-token-of-this-phone"
    }
}

/**
 * The phone's wallpaper: a plain colour. The framework jar this host runs on lacks a class that the
 * real WallpaperManager's static setup needs, so its setup is skipped. Registered in robolectric.properties.
 */
@Implements(android.app.WallpaperManager::class)
class WallpaperOnDevice {
    @Implementation
    fun getDrawable(): android.graphics.drawable.Drawable = android.graphics.drawable.ColorDrawable(0xFF3A6EA5.toInt())

    companion object {
        @JvmStatic @Implementation
        fun __staticInitializer__() { }

        @JvmStatic @Implementation
        fun getInstance(context: Context): android.app.WallpaperManager =
            org.robolectric.shadow.api.Shadow.newInstanceOf(android.app.WallpaperManager::class.java)
    }
}
