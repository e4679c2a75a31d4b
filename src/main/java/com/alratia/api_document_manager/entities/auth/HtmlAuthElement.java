/*
 * Auth element carrying a default value with confirmation details, plus a check that decides from
 * those details whether authentication completed.
 */
package com.alratia.api_document_manager.entities.auth;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

public final class HtmlAuthElement extends BaseHtmlElement {

    @SerializedName("defaultValue")
    private AuthFormDefaultValue defaultValue;

    public final AuthFormDefaultValue getDefaultValue() {
        return defaultValue;
    }

    /**
     * Returns true if {@link AuthFormDefaultValue} instance has a confirmation time and not empty userId and confirmationHash
     */

    public final boolean isAuthenticated() {
        // Gates the other two checks: a missing default value or confirmation time makes every
        // result false before any other getter on defaultValue is called.
        boolean parametersValueIsNotNull = defaultValue != null
                && defaultValue.getAuthConfirmedDateTime() != null;
        boolean confirmationHashIsCorrect = parametersValueIsNotNull && !(defaultValue.getConfirmationHash() == null || defaultValue.getConfirmationHash().length() == 0);
        boolean userIdIsCorrect = parametersValueIsNotNull && !(defaultValue.getUserId() == null || defaultValue.getUserId().length() == 0);
        // Example: a time set, userId "u" and hash "" gives false, because an empty hash counts
        // the same as a null one.
        return parametersValueIsNotNull && confirmationHashIsCorrect && userIdIsCorrect;
    }
}
