/*
 * Checked exception for blank feedback text, which RateUsFeedbackActivity.onError shows as an
 * inline error.
 */
package com.alratia.screen_rate_us.ui.feedback;

public final class EmptyFeedbackException extends Exception {
}
