/*
 * Raised when a revision's document list is null or empty.
 */
package com.alratia.document_manager_core.activity.main.domain;

public final class RevisionForbidden extends Exception {}
