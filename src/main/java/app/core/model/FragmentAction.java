package app.core.model;

/**
 * An action that a fragment manager carries out.
 */
public interface FragmentAction {
}
