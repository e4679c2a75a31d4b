/*
 * Holds the R.id of the contacts toolbar as an int constant.
 */
package app.core.resources;

/**
 * View ids of the contacts screen.
 */
public final class ViewIds {
    public static final int toolbar_contacts = R.id.toolbar_contacts;
}
