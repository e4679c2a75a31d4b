/*
 * Adds no members; all its state comes from SingleChoiceElement.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.choice.SingleChoiceElement;

public final class DropDownElement extends SingleChoiceElement {
}
