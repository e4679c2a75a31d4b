/*
 * Adds no members; calls the HtmlFormInputElement constructor with three nulls and mask 7.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;

public final class EmailElement extends HtmlFormInputElement {
    public EmailElement() {
        super(null, null, null, 7, null);
    }
}
