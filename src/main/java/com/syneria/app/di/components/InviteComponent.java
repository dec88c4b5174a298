package com.syneria.app.di.components;

import com.syneria.app.activities.editdevice.sharedevice.ManageUserActivity;
import com.syneria.app.activities.editdevice.sharedevice.ShareDevicesActivity;

/**
 * Built on InviteModule and made from a RecyclerComponent, whose lists it shares.
 */
public interface InviteComponent {
	void inject(ShareDevicesActivity activity);
	void inject(ManageUserActivity activity);
}
