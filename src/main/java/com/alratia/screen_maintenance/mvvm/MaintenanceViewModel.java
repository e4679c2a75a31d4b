/*
 * View model for the maintenance screen; it adds nothing to BaseViewModel.
 */
package com.alratia.screen_maintenance.mvvm;

import com.alratia.core_app.base_view_model.BaseViewModel;

public final class MaintenanceViewModel extends BaseViewModel {
}
