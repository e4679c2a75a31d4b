/*
 * Adds no members to NumberElement, so currency, limits and flags are inherited.
 */
package com.alratia.api_document_manager.entities;

public final class CurrencyElement extends NumberElement {
}
