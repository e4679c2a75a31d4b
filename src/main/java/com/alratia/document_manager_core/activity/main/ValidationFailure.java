/*
 * Stateless Throwable subtype, constructed with no message or cause.
 */
package com.alratia.document_manager_core.activity.main;

public final class ValidationFailure extends Throwable {
  public ValidationFailure() {
  }
}
