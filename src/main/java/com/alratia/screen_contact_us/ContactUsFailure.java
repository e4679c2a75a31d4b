/*
 * Empty Throwable subclass with no message; it carries only its type.
 */
package com.alratia.screen_contact_us;

public final class ContactUsFailure extends Throwable {
}
