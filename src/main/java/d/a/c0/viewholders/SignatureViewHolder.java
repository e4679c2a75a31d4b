/*
 * Binds a MivaRen field to its MivaRenView and turns the view's select-signature callback into a
 * SelectSignature action for the bound field.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;
import mivaren.MivaRenField;
import com.alratia.htmlfield.html_signature.view.MivaRenView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignatureViewHolder extends BaseItemViewHolder<MivaRenField> {

    private final MivaRenView signatureView;

    public SignatureViewHolder(MivaRenView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        signatureView = containerView;
    }

    public void bind(final MivaRenField item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Captures the item from this bind and looks up the holder's click listener only when the
        // view fires, so a listener set after binding is still used.
        final class SelectSignatureClickListener extends Lambda<Unit> implements Function0<Unit> {
            SelectSignatureClickListener() {
                super(0);
            }

            public final void handle() {
                getClickListener().invoke(new FieldAction.SelectSignature(item));
            }

            @Override
            public Unit invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        // Installed on every bind, replacing the listener left by the previous item so actions
        // never name a stale field.
        signatureView.setSelectSignatureClickListener(new SelectSignatureClickListener());
    }
}
