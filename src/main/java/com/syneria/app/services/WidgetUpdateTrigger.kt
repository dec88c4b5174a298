/*
 * WorkManager job that refreshes one home-screen widget: it reads the widget id from its input
 * data and sends an explicit APPWIDGET_UPDATE broadcast to BaseWidgetProvider.
 */
package com.syneria.app.services

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.syneria.app.widgetproviders.BaseWidgetProvider

class WidgetUpdateTrigger(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {

        const val WIDGET_ID_ARG = "WidgetId"
    }

    override fun doWork(): Result {
        // A missing WIDGET_ID_ARG falls back to 0, and the broadcast is still sent for id 0.
        val widgetID = inputData.getInt(WIDGET_ID_ARG, 0)
        val intent = Intent(applicationContext, BaseWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // The update broadcast carries the widget ids as an array
        val ids = intArrayOf(widgetID)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        applicationContext.sendBroadcast(intent)
        // Success is returned unconditionally, so WorkManager never retries this job.
        return Result.success()
    }
}
