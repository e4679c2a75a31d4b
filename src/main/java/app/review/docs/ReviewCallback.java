/*
 * Notified by DocumentManagerLauncher right after each DMActivity launch it performs.
 */
package app.review.docs;

public interface ReviewCallback {
    void onDone();
}
