/*
 * Field-less subtype that the Gson provider builds for "singlelinetext" elements.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;

public final class SinglelineTextElement extends HtmlFormInputElement {
}
