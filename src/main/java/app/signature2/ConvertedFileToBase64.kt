/*
 * Rx mapping that takes the encoded data string from a converted file.
 */
package app.signature2

import app.file.ConvertedFile
import io.reactivex.functions.Function

object ConvertedFileToBase64 : Function<ConvertedFile, String> {
    override fun apply(convertedFile: ConvertedFile): String {
        return convertedFile.encodedData
    }
}
