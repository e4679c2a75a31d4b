/*
 * Converts an HtmlField value into an ErrorState result.
 */
package app.html.adapter;

public interface ValueConverter<Value extends HtmlField, Result extends ErrorState> {

    Result convert(final Value value);

}
