/*
 * Signals a media widget name that the mapper cannot turn into a field.
 */
package app.document.render;

public final class MediaWidgetException extends Exception {
    public MediaWidgetException(String widgetName) {
        super("Media widget " + widgetName + " not supported");
    }
}
