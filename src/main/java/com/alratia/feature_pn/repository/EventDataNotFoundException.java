/*
 * Checked exception meaning no event is stored for the current user.
 */
package com.alratia.feature_pn.repository;

public final class EventDataNotFoundException extends Exception {

}
