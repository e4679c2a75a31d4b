package app.analytics;

import f.b.f_2;

public interface AvailabilityHandler {
    /**
     * The event is sent once per true value emitted, so emitting repeatedly sends it repeatedly.
     */
    f_2<Boolean> getAvailability();
}
