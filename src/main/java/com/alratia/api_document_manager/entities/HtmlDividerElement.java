/*
 * Adds no members; only the fields of BaseHtmlElement are parsed.
 */
package com.alratia.api_document_manager.entities;

public final class HtmlDividerElement extends BaseHtmlElement {
}
