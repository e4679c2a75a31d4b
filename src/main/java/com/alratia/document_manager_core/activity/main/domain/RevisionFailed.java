/*
 * Raised for a FAILED revision, or one with a missing or blank id.
 */
package com.alratia.document_manager_core.activity.main.domain;

public final class RevisionFailed extends Exception {}
