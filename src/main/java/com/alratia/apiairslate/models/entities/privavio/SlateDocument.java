/*
 * Read-only view of a document, exposing its id, name, status, template and type as strings.
 */
package com.alratia.apiairslate.models.entities.privavio;

public interface SlateDocument {
    public String getDocId();

    public String getName();

    public String getStatus();

    public String getTemplate();

    public String getType();
}
