// Stand-in for Play services FIDO's Transport.UnsupportedTransportException under the short name a_2: it is the real
// exception, thrown when a transport name is not known.
package mi;

import com.google.android.gms.fido.common.Transport;

public class a_2 extends Transport.UnsupportedTransportException {
    public a_2(String message) {
        super(message);
    }
}
