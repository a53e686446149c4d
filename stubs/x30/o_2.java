// Stand-in for okio's Source under its short name (the app carries a renamed copy of okio): it is the real
// okio.Source type, so a BufferedSink (x30.e_2) can write all of it.
package x30;

import okio.Source;

public interface o_2 extends Source {
}
