/*
 * Wraps the single "permissions-missed" flag from a document permissions meta block. Unlike the
 * snake_case keys of the other entities, this key is hyphenated.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Document permissions metadata.
 */

public final class DocPermissionsMeta {
    private final Boolean permissionsMissed;
    /**
     * Main constructor for deserialization.
     */
    public DocPermissionsMeta(@JsonProperty(value = "permissions-missed") final Boolean permissionsMissed
                 ) {
        this.permissionsMissed = permissionsMissed;
    }

    public final Boolean getPermissionsMissed() {
        return permissionsMissed;
    }

    /**
     * Delegates with null, so the flag reads as unknown rather than false.
     */
    public DocPermissionsMeta() {
        this(null);
    }
}
