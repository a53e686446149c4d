/*
 * Stand-in for datatransport's CCT destination under the name the callers use: DEFAULT is the
 * served CCTDestination.INSTANCE, and SUPPORTED the encodings it takes, as the callers' Encoding
 * values.
 */
package backend;

import com.google.android.datatransport.cct.CCTDestination;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import transport.Encoding;

public final class Encodings {
    public static final Encodings DEFAULT = new Encodings(CCTDestination.INSTANCE);
    public static final Set<Encoding> SUPPORTED;

    static {
        Set<Encoding> supported = new HashSet<>();
        for (com.google.android.datatransport.Encoding encoding : CCTDestination.INSTANCE.getSupportedEncodings()) {
            supported.add(new Encoding(encoding.getName()));
        }
        SUPPORTED = Collections.unmodifiableSet(supported);
    }

    public final CCTDestination destination;

    public Encodings(CCTDestination destination) {
        this.destination = destination;
    }
}
