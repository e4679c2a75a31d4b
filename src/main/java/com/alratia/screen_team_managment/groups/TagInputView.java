/*
 * Lets a screen with a tag input field show errors on that field. Implementers supply the field,
 * and showError turns known failures into field messages. Every other Throwable goes to the
 * general ErrorHandler defaults.
 */
package com.alratia.screen_team_managment.groups;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_team_managment.LabelRes;

import app.api.error.ApiErrorResponse;
import app.error2.ErrorHandler;
import app.error2.ErrorHandler.ErrorHandlerDefaults;

import kotlin.jvm.internal.Intrinsics;

public interface TagInputView extends ErrorHandler {

    final class TagInputViewDefaults {
        public static void showError(TagInputView tagInputView, Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "error");
            // Required-field and invalid-input errors show fixed labels, and API errors show their
            // title. When the field is null, these errors are dropped silently.
            if (th instanceof RequiredFieldException) {
                AsEditText as_editText = tagInputView.getInputField();
                if (as_editText != null) {
                    as_editText.setError(LabelRes.errorRequiredField);
                }
            } else if (th instanceof InvalidInputException) {
                AsEditText as_editText2 = tagInputView.getInputField();
                if (as_editText2 != null) {
                    as_editText2.setError(LabelRes.errorInvalidInput);
                }
            } else if (th instanceof ApiErrorResponse) {
                AsEditText as_editText3 = tagInputView.getInputField();
                if (as_editText3 != null) {
                    as_editText3.setError(((ApiErrorResponse) th).getTitle());
                }
            } else {
                // Unrecognised errors never touch the input field.
                ErrorHandlerDefaults.handleError(tagInputView, th);
            }
        }
    }

    AsEditText getInputField();
}
