/*
 * Encodes and decodes sample strings with the PATH_SET characters and different flag masks as the
 * last argument.
 */
package dorremex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PercentCodingTest {
    private static final String PATH_SET = " \"#<>`{}|/";

    @Test
    public void encodesKeepingValidEscapesUnlessTheInputIsRaw() {
        String text = "a b/%2F%zz+ü";
        // Under 3, valid %2F stays, the % of %zz becomes %25, and + and ü pass; adding 8 and 64
        // also escapes %2F, + and ü, the last as UTF-8.
        assertEquals("a%20b%2F%2F%25zz+ü", PercentCoding.percentEncode$default(text, 0, PATH_SET, 0, 3));
        assertEquals("a%20b%2F%252F%25zz%2B%C3%BC", PercentCoding.percentEncode$default(text, 0, PATH_SET, 0, 3 | 8 | 64));
        assertEquals("plain", PercentCoding.percentEncode$default("plain", 0, PATH_SET, 0, 3));
    }

    @Test
    public void decodesTripletsAndPlusAsAsked() {
        assertEquals("a b c%2", PercentCoding.percentDecode$default("a%20b+c%2", 0, 0, 3));
        assertEquals("a b+cü", PercentCoding.percentDecode$default("a%20b+c%C3%BC", 0, 0, 3 | 4));
    }
}
