/*
 * Declares a checked exception type with no members of its own.
 */
package com.alratia.screen_browse_workspaces;

public final class BrowseWorkspaceException extends Exception {
}
