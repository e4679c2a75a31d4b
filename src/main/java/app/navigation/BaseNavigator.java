/*
 * Abstract base for navigation validators: subclasses implement validate, which emits once when a
 * navigation event may go ahead.
 */
package app.navigation;

import kotlin.Unit;

public abstract class BaseNavigator {
    private final UserAdminValidator userAdminValidator;

    public abstract io.reactivex.Single<Unit> validate(NavigationEvent event);

    public BaseNavigator(UserAdminValidator userAdminValidator) {
        this.userAdminValidator = userAdminValidator;
    }
}
