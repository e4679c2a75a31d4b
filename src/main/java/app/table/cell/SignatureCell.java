/*
 * Field wrapper for a signature field whose visibility changes also reach the signature stamp.
 */
package app.table.cell;

import app.validation.field.FieldBase;
import mivaren.MivaRenField;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureCell extends FieldBase {
    private final MivaRenField signature;

    public SignatureCell(MivaRenField mivaRenField) {
        super(mivaRenField);
        Intrinsics.checkNotNullParameter(mivaRenField, "signature");
        this.signature = mivaRenField;
    }

    @Override
    protected void applyVisible(boolean z) {
        super.applyVisible(z);
        // Runs after the base update, so the stamp follows the same visible flag.
        this.signature.getSignatureStamp().setVisible(z);
    }
}
