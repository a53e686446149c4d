// Stand-in for commons-lang3's StringEscapeUtils translators under the name the callers use: XML is the real XML 1.0 escaper.
package text;

import org.apache.commons.lang3.StringEscapeUtils;

@SuppressWarnings("deprecation")
public final class Escapers {
    public static final CharTranslator XML = new CharTranslator(StringEscapeUtils.ESCAPE_XML10);

    private Escapers() {
    }
}
