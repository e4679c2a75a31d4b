/*
 * Raised when the user may not reuse a draft, or the revision status is unhandled.
 */
package com.alratia.document_manager_core.activity.main.domain;

public final class RevisionAccessException extends Exception {}
