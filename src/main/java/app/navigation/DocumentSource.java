/*
 * Source of a FlowRoute; provide simply returns getSource unless an implementer overrides it.
 */
package app.navigation;

import app.flow.route.FlowRoute;

public interface DocumentSource {
    FlowRoute getSource();

    default FlowRoute provide() {
        return getSource();
    }
}
