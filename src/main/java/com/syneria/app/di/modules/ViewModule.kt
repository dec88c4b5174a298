/*
 * Creates the view models a screen injects, each fetched through a ViewModelProvider bound to the
 * injected context, so an instance already in that activity's store is returned instead of a new
 * one. Arguments reach a view model in one of two ways: through a factory, which the provider
 * consults only when the store lacks that class, or through an init call on the fetched instance,
 * which runs on every provision. Four providers pass neither and rely on the activity's default
 * factory.
 */
package com.syneria.app.di.modules

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.activities.subscription.ManageSubscriptionActivity
import com.syneria.app.activities.subscription.SubscriptionActivity
import com.syneria.app.di.scopes.ActivityScope
import com.syneria.app.models.User
import com.syneria.app.viewmodel.ConfirmViewModel
import com.syneria.app.viewmodel.ExportViewModel
import com.syneria.app.viewmodel.HelpViewModel
import com.syneria.app.viewmodel.alerts.AddAlertViewModel
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel
import com.syneria.app.viewmodel.settings.NotificationSettingViewModel
import com.syneria.app.viewmodel.settings.ProfileViewModel
import com.syneria.app.viewmodel.settings.UnitsViewModel
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel
import com.syneria.app.viewmodel.smartbox.TextFeedViewModel
import com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel
import com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel

import dagger.Module
import dagger.Provides

/**
 * Every provider casts context to FragmentActivity or a subclass, so this module must be built
 * with such an activity; any other Context throws ClassCastException. The view models come from
 * that activity's store and are reused across configuration changes, except EditAlertsViewModel
 * and SmartBoxViewModel, whose stores EditAlertsActivity and SmartBoxActivity empty first.
 */
@Module
class ViewModule(private val context: Context) {
    @ActivityScope
    @Provides
    internal fun providesUnits(): UnitsViewModel {
        return ViewModelProvider(context as FragmentActivity).get(UnitsViewModel::class.java)
    }

    /**
     * The user goes to the factory only when the store has no ProfileViewModel yet, so after a
     * configuration change the retained instance keeps the user it was first built with, as do the
     * other factory-built models here.
     */
    @ActivityScope
    @Provides
    internal fun providesProfileViewModel(user: User): ProfileViewModel {
        return ViewModelProvider(
            context as FragmentActivity,
            ProfileViewModel.factory(
                context.application,
                user
            )
        ).get(ProfileViewModel::class.java)
    }

    /**
     * Here the user is applied through init on every provision, retained instance included, and
     * the injected object is whatever init returns.
     */
    @ActivityScope
    @Provides
    internal fun providesNotificationsSettingsViewModel(user: User): NotificationSettingViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(NotificationSettingViewModel::class.java)
            .init(user)
    }

    @ActivityScope
    @Provides
    internal fun providesExportViewModel(user: User): ExportViewModel {
        return ViewModelProvider(
            context as FragmentActivity,
            ExportViewModel.factory(
                context.application,
                user
            )
        ).get(ExportViewModel::class.java)
    }

    /**
     * Both the application and the activity go to the factory; the activity passed is the one
     * current at first creation in this store.
     */
    @ActivityScope
    @Provides
    internal fun providesSmartBoxViewModel(): SmartBoxViewModel {
        return ViewModelProvider(
            context as FragmentActivity,
            SmartBoxViewModel.factory(context.application, context)
        )
            .get(SmartBoxViewModel::class.java)
    }

    /**
     * init gets the current activity on each provision, so unlike a factory argument it is
     * refreshed after a recreation; the DeviceFeed, DDSelection and Configurations view models
     * follow the same pattern.
     */
    @ActivityScope
    @Provides
    internal fun providesSmartPinViewModel(): SmartPinViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(SmartPinViewModel::class.java)
            .init(context)
    }

    @ActivityScope
    @Provides
    internal fun providesTextFeedViewModel(): TextFeedViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(TextFeedViewModel::class.java)
    }

    @ActivityScope
    @Provides
    internal fun providesDeviceDataFeedViewModel(): DeviceFeedViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(DeviceFeedViewModel::class.java)
            .init(context)
    }

    @ActivityScope
    @Provides
    internal fun providesDeviceDataSelectionViewModel(): DDSelectionViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(DDSelectionViewModel::class.java)
            .init(context)
    }

    @ActivityScope
    @Provides
    internal fun providesConfigurationsViewModel(): ConfigurationsViewModel {
        return ViewModelProvider(context as FragmentActivity)
            .get(ConfigurationsViewModel::class.java)
            .init(context)
    }

    @ActivityScope
    @Provides
    internal fun providesAddAlertViewModel(): AddAlertViewModel {
        return ViewModelProvider(context as FragmentActivity).get(AddAlertViewModel::class.java)
    }

    @ActivityScope
    @Provides
    internal fun providesConfirmViewModel(): ConfirmViewModel {
        return ViewModelProvider(context as FragmentActivity).get(ConfirmViewModel::class.java)
    }

    /**
     * The activity becomes a factory argument, as in providesSmartBoxViewModel.
     */
    @ActivityScope
    @Provides
    internal fun providesEditAlertsViewModel(): EditAlertsViewModel {
        return ViewModelProvider(
            context as FragmentActivity,
            EditAlertsViewModel.factory(context.application, context)
        )
            .get(EditAlertsViewModel::class.java)
    }

    @ActivityScope
    @Provides
    internal fun providesHelpViewModel(user: User): HelpViewModel {
        return ViewModelProvider(
            context as FragmentActivity,
            HelpViewModel.factory(context.application, user)
        ).get(HelpViewModel::class.java)
    }

    /**
     * Casts to SubscriptionActivity, so this provider throws ClassCastException in any other
     * activity, FragmentActivity or not.
     */
    @ActivityScope
    @Provides
    internal fun providesSubscriptions(user: User): NewSubscriptionViewModel {
        return ViewModelProvider(
            context as SubscriptionActivity,
            NewSubscriptionViewModel.factory(
                (context as SubscriptionActivity).application,
                user
            )
        ).get(NewSubscriptionViewModel::class.java)
    }

    @ActivityScope
    @Provides
    internal fun manageSubscriptions(user: User): ManageSubscriptionViewModel {

        return ViewModelProvider(
            context as ManageSubscriptionActivity,
            ManageSubscriptionViewModel.factory(
                (context as ManageSubscriptionActivity).application,
                user
            )
        ).get(ManageSubscriptionViewModel::class.java)
    }
}
