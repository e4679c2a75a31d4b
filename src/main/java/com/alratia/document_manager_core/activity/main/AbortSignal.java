/*
 * A Throwable with one shared INSTANCE, built in the static block; the private constructor lets no
 * other instance be created.
 */
package com.alratia.document_manager_core.activity.main;

public final class AbortSignal extends Throwable {
  public static final com.alratia.document_manager_core.activity.main.AbortSignal INSTANCE;

  private AbortSignal() {
  }

  static {
    com.alratia.document_manager_core.activity.main.AbortSignal instance = new com.alratia.document_manager_core.activity.main.AbortSignal();
    INSTANCE = instance;
  }
}
