/*
 * Adds no members; calls the HtmlFormInputElement constructor with three nulls and mask 7.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;

public final class MultilineTextElement extends HtmlFormInputElement {
    public MultilineTextElement() {
        super(null, null, null, 7, null);
    }
}
