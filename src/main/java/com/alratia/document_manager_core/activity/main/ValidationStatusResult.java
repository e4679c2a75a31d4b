/*
 * Carries three immutable flags about a document: whether to force a save, whether it is a
 * contract not yet finalized, and whether it is in preview. It has value equality, a hash and a
 * text form. Its copy operations return new instances instead of changing this one. The
 * mask-taking constructor and copy$default let callers pass only some flags and fill the rest from
 * defaults or from an existing result.
 */
package com.alratia.document_manager_core.activity.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValidationStatusResult {
    private final boolean forceSaveDoc;
    private final boolean docIsNotFinalizedContract;
    private final boolean docIsInPreview;

    public ValidationStatusResult(boolean forceSaveDoc, boolean docIsNotFinalizedContract, boolean docIsInPreview) {
        this.forceSaveDoc = forceSaveDoc;
        this.docIsNotFinalizedContract = docIsNotFinalizedContract;
        this.docIsInPreview = docIsInPreview;
    }

    // Bits of mask mark the arguments that fall back to their default (false)
    public ValidationStatusResult(boolean forceSaveDoc, boolean docIsNotFinalizedContract, boolean docIsInPreview,
            int mask, DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are tested, so forceSaveDoc is always taken as given. For example,
        // mask 6 with (true, true, true) yields (true, false, false).
        this(forceSaveDoc, (mask & 2) != 0 ? false : docIsNotFinalizedContract,
                (mask & 4) != 0 ? false : docIsInPreview);
    }

    // Bits of mask mark the arguments taken over from the given result
    public static ValidationStatusResult copy$default(ValidationStatusResult result, boolean forceSaveDoc,
            boolean docIsNotFinalizedContract, boolean docIsInPreview, int mask, Object marker) {
        // The marker argument is ignored. With mask 1 on a result whose forceSaveDoc is true, the
        // copy keeps true there and takes the other two flags from the arguments.
        return result.copy((mask & 1) != 0 ? result.forceSaveDoc : forceSaveDoc,
                (mask & 2) != 0 ? result.docIsNotFinalizedContract : docIsNotFinalizedContract,
                (mask & 4) != 0 ? result.docIsInPreview : docIsInPreview);
    }

    public final ValidationStatusResult copy(boolean forceSaveDoc, boolean docIsNotFinalizedContract,
            boolean docIsInPreview) {
        return new ValidationStatusResult(forceSaveDoc, docIsNotFinalizedContract, docIsInPreview);
    }

    public final boolean isDocIsInPreview() {
        return docIsInPreview;
    }

    public final boolean isDocIsNotFinalizedContract() {
        return docIsNotFinalizedContract;
    }

    public final boolean isForceSaveDoc() {
        return forceSaveDoc;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidationStatusResult) {
                ValidationStatusResult other = (ValidationStatusResult) o;
                if (forceSaveDoc == other.forceSaveDoc && docIsNotFinalizedContract == other.docIsNotFinalizedContract
                        && docIsInPreview == other.docIsInPreview) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Treats each flag as 1 or 0 and folds them with factor 31. All three true gives ((31 + 1)
        // * 31) + 1 = 993, and all false gives 0.
        int result = (forceSaveDoc ? 1 : 0) * 31;
        result = (result + (docIsNotFinalizedContract ? 1 : 0)) * 31;
        return result + (docIsInPreview ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ValidationStatusResult(forceSaveDoc=" + forceSaveDoc + ", docIsNotFinalizedContract="
                + docIsNotFinalizedContract + ", docIsInPreview=" + docIsInPreview + ")";
    }
}
