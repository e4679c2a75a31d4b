/*
 * Supplies a shared do-nothing handler for a slate, which SlateListAdapter uses as its click
 * handler until setOnItemClick replaces it; invoke still rejects a null slate.
 */
package app.privavio;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default item click handler that does nothing.
final class EmptySlateAction extends Lambda<Unit> implements Function1<Slate, Unit> {
    public static final EmptySlateAction INSTANCE = new EmptySlateAction();

    EmptySlateAction() {
        super(1);
    }

    public final void accept(Slate it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(Slate slate) {
        accept(slate);
        return Unit.INSTANCE;
    }
}
