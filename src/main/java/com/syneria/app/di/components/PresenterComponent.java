package com.syneria.app.di.components;

import com.syneria.app.activities.HomeActivity;

/**
 * Built on PresenterModule, for the home screen.
 */
public interface PresenterComponent {
	void inject(HomeActivity homeActivity);
}
