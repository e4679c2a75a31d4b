/*
 * Supplies the ErrorState that an implementer wants shown.
 */
package app.navigation;

public interface ErrorStateProvider {

    public abstract app.navigation.ErrorState getErrorState();
}
