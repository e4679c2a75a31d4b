/*
 * Holds the data printed with a signature: a date format, date text, a UTC time, a signature id, a
 * verifier and a verifier name, plus a display flag that can be changed after construction. Only
 * some of the strings have getters, and hasMissingFields checks that the verifier, the verifier
 * name and the signature id are filled in. Equality, hashing and the string form use the six
 * strings and leave out the display flag.
 */
package mivaren;

import kotlin.jvm.internal.Intrinsics;

public final class MivaRenStamp {

    private String dateFormat;

    private String dateText;

    private String utcTime;

    private String signatureId;

    private String verifier;

    private String verifierName;

    /**
     * Starts as true and changes only through setVisible; it is not part of equals, hashCode or
     * toString.
     */
    private boolean visible = true;

    public final String getDateText() {
        return dateText;
    }

    public final String getSignatureId() {
        return signatureId;
    }

    public final String getVerifierName() {
        return verifierName;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public MivaRenStamp(String dateFormat, String dateText, String utcTime, String signatureId, String verifier, String verifierName) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(utcTime, "utcTime");
        Intrinsics.checkNotNullParameter(signatureId, "signatureId");
        Intrinsics.checkNotNullParameter(verifier, "verifier");
        Intrinsics.checkNotNullParameter(verifierName, "verifierName");
        this.dateFormat = dateFormat;
        this.dateText = dateText;
        this.utcTime = utcTime;
        this.signatureId = signatureId;
        this.verifier = verifier;
        this.verifierName = verifierName;
    }

    /**
     * Returns whether the verifier, the verifier name or the signature id is empty.
     */
    public final boolean hasMissingFields() {
        // Tests length only, so a value made only of spaces counts as present; all six strings are
        // checked non-null at construction.
        return verifier.length() == 0 || verifierName.length() == 0 || signatureId.length() == 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise another MivaRenStamp must match all six
        // strings for the two to be equal.
        if (this != o) {
            if (o instanceof MivaRenStamp) {
                MivaRenStamp other = (MivaRenStamp) o;
                if (Intrinsics.areEqual(dateFormat, other.dateFormat) && Intrinsics.areEqual(dateText, other.dateText)
                        && Intrinsics.areEqual(utcTime, other.utcTime) && Intrinsics.areEqual(signatureId, other.signatureId)
                        && Intrinsics.areEqual(verifier, other.verifier) && Intrinsics.areEqual(verifierName, other.verifierName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the six strings in the same order equals compares them, multiplying by 31
        // between steps, so equal stamps hash alike.
        int result = (dateFormat != null ? dateFormat.hashCode() : 0) * 31;
        result = (result + (dateText != null ? dateText.hashCode() : 0)) * 31;
        result = (result + (utcTime != null ? utcTime.hashCode() : 0)) * 31;
        result = (result + (signatureId != null ? signatureId.hashCode() : 0)) * 31;
        result = (result + (verifier != null ? verifier.hashCode() : 0)) * 31;
        return result + (verifierName != null ? verifierName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MivaRenStamp(dateFormat=" + dateFormat + ", dateText=" + dateText + ", utcTime=" + utcTime + ", signatureId=" + signatureId
                + ", verifier=" + verifier + ", verifierName=" + verifierName + ")";
    }

}
