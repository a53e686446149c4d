// Stand-in for android.text.Spannable under the name the callers use: text that carries markup spans. Only text that
// implements this name passes the callers' instanceof check.
package spans;

import android.text.Spannable;

public interface MarkedText extends Spannable {
}
