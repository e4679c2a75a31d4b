package app.rateus;

/**
 * Marks an activity that offers the rate-us dialog when it starts.
 */
public interface RateUsHost {
}
