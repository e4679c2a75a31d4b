/*
 * Contract with a single boolean query, isRelogined, for implementers to answer.
 */
package app.account;

public interface ReloginCheck {
    boolean isRelogined();
}
