/*
 * Stand-in for datatransport's TransportContext under the name the callers use: where events go
 * (the backend's name and its extras) and at what priority. TransportContext is the same type
 * under its other name.
 */
package transport;

import java.util.Arrays;
import java.util.Objects;

public class TransportInfo {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportInfo(String backendName, byte[] extras, Priority priority) {
        this.backendName = Objects.requireNonNull(backendName, "Null backendName");
        this.extras = extras;
        this.priority = Objects.requireNonNull(priority, "Null priority");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportInfo)) {
            return false;
        }
        TransportInfo other = (TransportInfo) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
