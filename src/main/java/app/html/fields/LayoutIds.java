/*
 * Names the alternate and default form layout resources.
 */
package app.html.fields;

public final class LayoutIds {
    public static final int alternateForm = R.layout.alternateForm;
    public static final int defaultForm = R.layout.defaultForm;
}
