package com.syneria.app.di.components;

import com.syneria.app.DataRepository;
import com.syneria.app.di.modules.UserModule;
import com.syneria.app.models.Device;
import com.syneria.app.services.FirebaseInstanceService;
import com.syneria.app.viewmodel.authentication.LoginViewModel;
import com.syneria.app.viewmodel.authentication.RegistrationViewModel;

/**
 * The root of the graph, built on AppModule (DaggerAppComponent). It fills the targets that live
 * before or without a signed-in user, and makes the user-level component.
 */
public interface AppComponent {
	UserComponent plus(UserModule userModule);

	void inject(Device model);
	void inject(LoginViewModel loginViewModel);
	void inject(DataRepository dataRepository);
	void inject(RegistrationViewModel registrationViewModel);
	void inject(FirebaseInstanceService firebaseInstanceService);
}
