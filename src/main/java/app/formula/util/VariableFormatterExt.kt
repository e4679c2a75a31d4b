/*
 * Adds a String extension that forwards to VariableFormatter.wrap.
 */
package app.formula.util

fun String.wrap(): String = VariableFormatter.wrap(this)
