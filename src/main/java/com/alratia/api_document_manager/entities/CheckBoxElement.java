/*
 * Adds no members to MultipleChoiceElement; every field and getter is inherited.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.choice.MultipleChoiceElement;

public final class CheckBoxElement extends MultipleChoiceElement {
}
