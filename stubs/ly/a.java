// Stand-in for commons-io's CharSequenceReader under its short name a: a Reader over a string. It is the real reader.
package ly;

import org.apache.commons.io.input.CharSequenceReader;

public class a extends CharSequenceReader {
    public a(CharSequence text) {
        super(text);
    }
}
