/*
 * Exposes one enabled flag, reported by each implementer on request.
 */
package app.account;

public interface Validatable {

    boolean isEnabled();
}
