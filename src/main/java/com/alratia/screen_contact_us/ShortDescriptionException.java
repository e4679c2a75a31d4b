/*
 * Empty Throwable that ContactUsViewModel sets as its error when a description has fewer than 10
 * characters.
 */
package com.alratia.screen_contact_us;

public final class ShortDescriptionException extends Throwable {
}
