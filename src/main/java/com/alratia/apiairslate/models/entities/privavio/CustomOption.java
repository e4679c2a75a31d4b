package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Entity for defining the custom value of a specific parameter in packet.
 */

public final class CustomOption {
    /**
     * Boxed, so a missing key reads as null, which is distinct from false.
     */
    private final Boolean override;
    private final String value;

    /**
     * Leaves both fields null, so callers must treat a null override or value as unset.
     */
    public CustomOption() {
        this(null, null);
    }

    /**
     * Main constructor for deserialization.
     */
    public CustomOption(@JsonProperty(value = "override") final Boolean override,
                        @JsonProperty(value = "value") final String value) {
        this.override = override;
        this.value = value;
    }

    public final Boolean getOverride() {
        return override;
    }

    public final String getValue() {
        return value;
    }
}
