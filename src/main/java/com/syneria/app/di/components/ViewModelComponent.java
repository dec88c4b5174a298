/*
 * Dagger subcomponent under ActivityScope that uses ViewModule to fill the @Inject members of the
 * settings, smart box, subscription, alert, export, FAQ and device-confirmation activities. Each
 * inject method takes one activity type, and the activity must call it before using the injected
 * fields. Bindings marked ActivityScope live as long as the subcomponent instance that created
 * them.
 */
package com.syneria.app.di.components;

import com.syneria.app.activities.FaqActivity;
import com.syneria.app.activities.editalerts.AddAlertActivity;
import com.syneria.app.activities.editalerts.EditAlertsActivity;
import com.syneria.app.activities.editdevice.ConfirmDeviceActivity;
import com.syneria.app.activities.graph.ExportActivity;
import com.syneria.app.activities.settings.ConfigurationsActivity;
import com.syneria.app.activities.settings.ProfileActivity;
import com.syneria.app.activities.settings.UnitsActivity;
import com.syneria.app.activities.smartbox.DeviceDataFeedActivity;
import com.syneria.app.activities.smartbox.DeviceDataSelectionActivity;
import com.syneria.app.activities.smartbox.SmartBoxActivity;
import com.syneria.app.activities.smartbox.SmartPinActivity;
import com.syneria.app.activities.smartbox.TextFeedActivity;
import com.syneria.app.activities.subscription.ManageSubscriptionActivity;
import com.syneria.app.activities.subscription.SubscriptionActivity;
import com.syneria.app.di.modules.ViewModule;
import com.syneria.app.di.scopes.ActivityScope;

import dagger.Subcomponent;

/**
 * One instance of this subcomponent serves as the scope, so an activity that needs its own scoped
 * objects needs its own instance.
 */
@ActivityScope
@Subcomponent(modules = ViewModule.class)
public interface ViewModelComponent {
	/**
	 * The overload is chosen by the static type of the argument. A subclass passed here gets only
	 * the members declared by that type and its supertypes.
	 */
	void inject(SmartBoxActivity target);
	void inject(SmartPinActivity target);
	void inject(DeviceDataFeedActivity target);
	void inject(DeviceDataSelectionActivity target);
	void inject(TextFeedActivity target);

	void inject(UnitsActivity target);
	void inject(ConfigurationsActivity target);
	void inject(ProfileActivity target);
	void inject(FaqActivity target);

	void inject(ExportActivity target);

	void inject(SubscriptionActivity target);
	void inject(ManageSubscriptionActivity target);

	void inject(EditAlertsActivity target);
	void inject(AddAlertActivity target);

	void inject(ConfirmDeviceActivity target);
}
