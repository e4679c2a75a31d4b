/*
 * Request body that wraps a token and a device id into a Data object of type "device_tokens". Its
 * Attributes always carry the fixed string "ANDROID".
 */
package com.alratia.apiairslate.models.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePnTokenBody {

    private final Data data;

    public UpdatePnTokenBody(final String token,
                             final String deviceId) {
        // Both arguments are required; a null one throws before any nested object is built.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        final Attributes attributes = new Attributes(token, "ANDROID");
        this.data = new Data(attributes, deviceId, "device_tokens");
    }

    public final Data getData() {
        return data;
    }
}
