/*
 * Contract for code that consumes a possibly null Intent and reports a boolean outcome.
 */
package app.model;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ActivityResultHandler {

    boolean handleIntent(@Nullable Intent data);

}
