/*
 * Members-injection interface for the alert-editing activities, obtained from
 * UserComponent.plus(AlertModule, UnitsModule); each overload fills one activity type.
 */
package com.syneria.app.di.components;

import com.syneria.app.activities.editalerts.EditContactActivity;
import com.syneria.app.activities.editalerts.EditHumidityActivity;
import com.syneria.app.activities.editalerts.EditLightningActivity;
import com.syneria.app.activities.editalerts.EditProbeActivity;
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity;
import com.syneria.app.activities.editalerts.EditRainActivity;
import com.syneria.app.activities.editalerts.EditTemperatureActivity;
import com.syneria.app.activities.editalerts.EditWaterActivity;
import com.syneria.app.activities.editalerts.EditWindActivity;
import com.syneria.app.activities.editalerts.ParentAlertActivity;

/**
 * Built on AlertModule and UnitsModule, one per alert screen. Each inject returns its target.
 */
public interface AlertComponent {
	EditLightningActivity inject(EditLightningActivity editLightningActivity);
	EditHumidityActivity inject(EditHumidityActivity editHumidityActivity);
	EditRainActivity inject(EditRainActivity editRainActivity);
	EditTemperatureActivity inject(EditTemperatureActivity editTemperatureActivity);
	EditProbeTemperatureActivity inject(EditProbeTemperatureActivity editTemperatureActivity);
	EditProbeActivity inject(EditProbeActivity editProbeActivity);
	EditWindActivity inject(EditWindActivity editWindActivity);
	EditWaterActivity inject(EditWaterActivity editWaterActivity);
	EditContactActivity inject(EditContactActivity editContactActivity);
	/**
	 * Dagger picks the overload by the argument's static type and fills the fields of that class
	 * and its superclasses only. A screen passed in as ParentAlertActivity therefore gets only
	 * ParentAlertActivity's members.
	 */
	ParentAlertActivity inject(ParentAlertActivity parentAlertActivity);
}
