/*
 * Contract for objects that navigate between documents. EventValidator.validateEvent chains the
 * screen's validator before performNavigation, giving a single Single that runs validation first
 * and navigation second.
 */
package app.navigation;

import kotlin.Unit;

public interface DocumentNavigator {
    io.reactivex.Single<NavigationResult> navigate(NavigationEvent event);

    io.reactivex.Single<NavigationResult> performNavigation(NavigationEvent event);

    BaseNavigator getValidator();

    final class EventValidator {

        /**
         * Validates the event first and performs the navigation once the validation has passed.
         */
        public static io.reactivex.Single<NavigationResult> validateEvent(DocumentNavigator navigator, NavigationEvent eventType) {
            // flatMap subscribes to performNavigation only after validate emits, so a failed or
            // erroring validation never navigates. doOnError runs ErrorSink as a side effect, and
            // the error still reaches the subscriber.
            io.reactivex.Single result = navigator.getValidator().validate(eventType).flatMap(new io.reactivex.functions.Function<Unit, io.reactivex.SingleSource<? extends NavigationResult>>() {
                @Override
                public final io.reactivex.SingleSource<? extends NavigationResult> apply(Unit it) {
                    return navigator.performNavigation(eventType);
                }
            }).doOnError(ErrorSink.INSTANCE);
            return result;
        }
    }
}
