/*
 * JSON:API resource of type "lookup-user_settings" pairing a name with an attribute string. Both
 * arrive from deserialization, since the class has no setters and no constructor that takes them.
 */
package com.alratia.apiairslate.models.entities.user.user_settings;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("lookup-user_settings")
public final class UserSettingsLookup extends SlateSummary {

    @JsonProperty("name")
    private String name;


    @JsonProperty("attribute")
    private String attribute;
    public final String getAttribute() {
        return this.attribute;
    }
    public final String getName() {
        return this.name;
    }

}
