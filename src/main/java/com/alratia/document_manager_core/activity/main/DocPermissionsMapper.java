/*
 * Turns a DocPermissions response into a ValidationStatusResult whose first flag is true whenever
 * the validation status is not exactly "success", including when it is null. getDocPermissions
 * maps every response through the shared INSTANCE.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.DocPermissions;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class DocPermissionsMapper<T, R> implements Function<DocPermissions, ValidationStatusResult> {
    public static final DocPermissionsMapper INSTANCE;

    @Override
    public final ValidationStatusResult apply(DocPermissions it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // mask 6: the second and third arguments take their default values
        return new ValidationStatusResult(!Intrinsics.areEqual(it.getValidationStatus(), "success"), false, false, 6, (DefaultConstructorMarker) null);
    }
    static {
        DocPermissionsMapper instance = new DocPermissionsMapper();
        INSTANCE = instance;
    }

}
