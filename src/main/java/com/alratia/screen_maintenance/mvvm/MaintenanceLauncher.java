/*
 * Singleton that opens the maintenance screen, putting the optional custom message under the same
 * extra key the activity reads; a null or blank message makes the activity show its default text.
 */
package com.alratia.screen_maintenance.mvvm;

import android.content.Context;
import android.content.Intent;

public final class MaintenanceLauncher {
	public static final MaintenanceLauncher instance = new MaintenanceLauncher();

	public final void startMaintenance(Context context, String customMessage) {
		Intent intent = (new Intent(context, MaintenanceActivity.class)).putExtra("CUSTOM_MSG_KEY", customMessage);
		context.startActivity(intent);
	}

	private MaintenanceLauncher() {
	}
}
