/*
 * Builds screen-level subcomponents from the module instances passed to its plus overloads, and
 * injects user-scoped types directly. Two overloads share the touch helper and callback modules.
 * The two-module form yields a TouchComponent, and the five-module form adds the list adapter,
 * manager and decorator modules to yield a RecyclerComponent.
 */
package com.syneria.app.di.components;

import com.syneria.app.activities.BaseActivity;
import com.syneria.app.di.modules.AlertModule;
import com.syneria.app.di.modules.GraphModule;
import com.syneria.app.di.modules.ListAdapterModule;
import com.syneria.app.di.modules.ListDecoratorModule;
import com.syneria.app.di.modules.ListManagerModule;
import com.syneria.app.di.modules.PresenterModule;
import com.syneria.app.di.modules.ProvisionModule;
import com.syneria.app.di.modules.TouchHelperCallbackModule;
import com.syneria.app.di.modules.TouchHelperModule;
import com.syneria.app.di.modules.UnitsModule;
import com.syneria.app.di.modules.ViewModule;
import com.syneria.app.fragments.GraphFragment;
import com.syneria.app.fragments.LocationFragment;
import com.syneria.app.fragments.QuickViewFragment;
import com.syneria.app.viewmodel.BaseViewModel;
import com.syneria.app.widgetproviders.BaseWidgetProvider;

/**
 * The user level, built on UserModule and made from AppComponent. Each plus(...) makes a new
 * screen-level component.
 */
public interface UserComponent {
	AlertComponent plus(AlertModule alertModule, UnitsModule unitsModule);
	GraphComponent plus(GraphModule graphModule);
	ProvisionComponent plus(ProvisionModule provisionModule);
	TouchComponent plus(TouchHelperModule helperModule, TouchHelperCallbackModule callbackModule);
	ListComponent plus(ListAdapterModule adapterModule, ListManagerModule managerModule,
			ListDecoratorModule decoratorModule);
	RecyclerComponent plus(TouchHelperModule helperModule, TouchHelperCallbackModule callbackModule,
			ListAdapterModule adapterModule, ListManagerModule managerModule,
			ListDecoratorModule decoratorModule);
	PresenterComponent plus(PresenterModule presenterModule);
	ViewModelComponent plus(ViewModule viewModule);

	/**
	 * Dagger fills the fields of the declared class and its superclasses, so a subclass passed to
	 * inject(BaseActivity) or inject(BaseViewModel) gets only those base classes' fields.
	 */
	void inject(LocationFragment fragment);
	void inject(QuickViewFragment fragment);
	void inject(GraphFragment fragment);
	void inject(BaseActivity activity);
	void inject(BaseViewModel baseViewModel);
	void inject(BaseWidgetProvider widgetProvider);
}
