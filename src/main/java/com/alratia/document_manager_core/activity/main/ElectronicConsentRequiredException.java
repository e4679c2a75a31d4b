/*
 * Checked exception with no message; ElectronicConsentChecker throws it to stop
 * loadUserSlateDocuments.
 */
package com.alratia.document_manager_core.activity.main;

public final class ElectronicConsentRequiredException extends Exception {
  public ElectronicConsentRequiredException() {
  }
}
