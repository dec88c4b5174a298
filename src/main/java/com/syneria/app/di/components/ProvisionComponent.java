package com.syneria.app.di.components;

import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Built on ProvisionModule, for the Wi-Fi setup.
 */
public interface ProvisionComponent {
	void inject(ConfigurationsViewModel configurationsViewModel);
}
