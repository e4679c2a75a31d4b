/*
 * Exposes one color resource id per status name, each field matching its resource name, so adding
 * a status means adding both.
 */
package app.privavio;

public final class StatusCodes {
    public static final int COMPLETED = R.color.COMPLETED;
    public static final int DECLINED = R.color.DECLINED;
    public static final int FAILED = R.color.FAILED;
    public static final int IN_USE = R.color.IN_USE;
    public static final int LOCKED = R.color.LOCKED;
    public static final int SENT_TO_NEXT = R.color.SENT_TO_NEXT;
    public static final int UNASSIGNED = R.color.UNASSIGNED;
    public static final int WAITING_FOR = R.color.WAITING_FOR;
}
