/*
 * Common type for table columns, whose one requirement is to report an input type as a string.
 */
package com.alratia.api_document_manager.entities.table;

public interface BaseColumn {

    String getInputType();

}
