/*
 * Checks equals and hashCode of ConvertedFile: two files are equal only when both the text and the
 * byte count match.
 */
package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ConvertedFileTest {

    @Test
    public void equalOnlyWhenTextAndByteCountMatch() {
        ConvertedFile file = new ConvertedFile("QUJD", 3L);

        assertEquals(new ConvertedFile("QUJD", 3L), file);
        assertEquals(new ConvertedFile("QUJD", 3L).hashCode(), file.hashCode());
        // Same text but byte count 4 instead of 3 is not equal; the next pair differs in text
        // only.
        assertNotEquals(new ConvertedFile("QUJD", 4L), file);
        assertNotEquals(new ConvertedFile("QUJE", 3L), file);
    }
}
