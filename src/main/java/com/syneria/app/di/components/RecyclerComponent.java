package com.syneria.app.di.components;

import com.syneria.app.activities.editdevice.EditDevicesActivity;
import com.syneria.app.di.modules.InviteModule;
import com.syneria.app.viewmodel.EditLocationsViewModel;
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel;
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel;

/**
 * Built on the touch helper, touch callback, list adapter, list manager and list decorator modules,
 * for the lists that rows can be moved or swiped in.
 */
public interface RecyclerComponent {
	InviteComponent plus(InviteModule inviteModule);

	void inject(EditDevicesActivity activity);
	void inject(SmartBoxViewModel smartBoxViewModel);
	void inject(EditAlertsViewModel editAlertsViewModel);
	void inject(EditLocationsViewModel editLocationsViewModel);
}
