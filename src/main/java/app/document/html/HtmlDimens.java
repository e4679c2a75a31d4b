/*
 * Names one dimension resource under the name checkedRoleId.
 */
package app.document.html;

public final class HtmlDimens {
    public static final int checkedRoleId = R.dimen.checkedRoleId;
}
