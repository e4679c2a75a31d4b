/*
 * Declares two String extensions that forward to StringUtilsKt, and names this file's Java class
 * StringExtKt for Java callers.
 */
@file:JvmName("StringExtKt")

package app.file

fun Iterable<String>.joinToCommaList(): String = StringUtilsKt.toInclude(this)

fun String.replaceAll(replacements: Map<String, String>): String = StringUtilsKt.replace(this, replacements)
