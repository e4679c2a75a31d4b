/*
 * Has no fields, so Gson serialises it as an empty JSON object.
 */
package app.api;

public final class TransferToUserBody {
}
