/*
 * Jackson fills template from the JSON key "template"; the class has only a getter, so nothing
 * here changes the value after reading.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "properties" object of a document. template names the template the document was made from.
 */
public final class Properties {

    @JsonProperty("template")
    private String template;

    public final String getTemplate() {
        return this.template;
    }
}
