/*
 * Re-exports one string resource id of com.alratia.android.R as a constant.
 */
package app.pagination.res;

import com.alratia.android.R;

public final class StringIds {
    public static final int noActivityFound = R.string.noActivityFound;
}
