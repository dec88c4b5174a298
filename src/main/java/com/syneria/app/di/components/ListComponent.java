/*
 * Dagger subcomponent under ActivityScope that pulls list-related bindings from the adapter,
 * manager and decorator modules. It fills the @Inject members of the activities, fragment and view
 * models listed here. A target gets its fields only after its inject overload is called, so it
 * must make that call before using them.
 */
package com.syneria.app.di.components;

import com.syneria.app.activities.NotificationActivity;
import com.syneria.app.activities.editdevice.AssignLocationActivity;
import com.syneria.app.activities.widgets.WidgetConfigActivity;
import com.syneria.app.di.modules.ListAdapterModule;
import com.syneria.app.di.modules.ListDecoratorModule;
import com.syneria.app.di.modules.ListManagerModule;
import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.app.fragments.QuickSummaryFragment;
import com.syneria.app.viewmodel.alerts.AddAlertViewModel;
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel;
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel;
import com.syneria.app.viewmodel.smartbox.NwsFeedViewModel;
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel;

import dagger.Subcomponent;

/**
 * Bindings in these modules that carry ActivityScope are created once per instance of this
 * subcomponent and shared by every target it injects.
 */
@Subcomponent(modules = {ListAdapterModule.class, ListManagerModule.class, ListDecoratorModule.class})
@ActivityScope
public interface ListComponent {
	void inject(NotificationActivity target);
	void inject(WidgetConfigActivity target);
	void inject(AssignLocationActivity target);
	// Dagger picks the overload by the argument's static type and injects only the members that
	// type and its supertypes declare.
	void inject(NwsFeedViewModel target);
	void inject(QuickSummaryFragment target);
	void inject(DeviceFeedViewModel target);
	void inject(SmartPinViewModel target);
	void inject(DDSelectionViewModel target);
	void inject(AddAlertViewModel target);
}
