package app.navigation;

import kotlin.Unit;

public interface DocumentNavigator {
    f.b.f_2<NavigationResult> navigate(NavigationEvent event);

    f.b.f_2<NavigationResult> performNavigation(NavigationEvent event);

    BaseNavigator getValidator();

    final class EventValidator {

        /**
         * Validates the event first and performs the navigation once the validation has passed.
         */
        public static f.b.f_2<NavigationResult> validateEvent(DocumentNavigator navigator, NavigationEvent eventType) {
            f.b.f_2 result = navigator.getValidator().validate(eventType).y(new f.b.u.h_2<Unit, f.b.i_2<? extends NavigationResult>>() {
                @Override
                public final f.b.i_2<? extends NavigationResult> apply(Unit it) {
                    // The Unit from validation is ignored; the same event object goes on,
                    // unchanged, to performNavigation.
                    return navigator.performNavigation(eventType);
                }
            }).q(ErrorSink.INSTANCE);
            return result;
        }
    }
}
