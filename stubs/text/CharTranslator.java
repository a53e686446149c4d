// Stand-in for commons-lang3's CharSequenceTranslator under the name the callers use: translates the code points at an index into the writer and says how many it consumed (0: none handled); it hands on to the real translator it wraps.
package text;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

@SuppressWarnings("deprecation")
public class CharTranslator {
    private final CharSequenceTranslator translator;

    public CharTranslator(CharSequenceTranslator translator) {
        this.translator = translator;
    }

    public int translate(CharSequence input, int index, Writer out) throws IOException {
        return translator.translate(input, index, out);
    }
}
