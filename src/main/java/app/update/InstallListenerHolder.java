/*
 * Factory handed to Kotlin's lazy in InAppUpdateManager; each invoke builds a new
 * InstallStateListener tied to the manager, and the Lazy keeps the first one.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstallListenerHolder extends Lambda<InstallStateListener> implements Function0<InstallStateListener> {
    final InAppUpdateManager manager;

    InstallListenerHolder(InAppUpdateManager receiver) {
        super(0);
        this.manager = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final InstallStateListener invoke() {
        return new InstallStateListener(this);
    }
}
