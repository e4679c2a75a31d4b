/*
 * Thrown by FileConverter when no input stream could be opened.
 */
package app.file;

public final class EmptyFileException extends Throwable {
}
