package app.ui.common;

/**
 * Marks a screen that stays open while the service is under maintenance.
 */
public interface MaintenanceExempt {
}
