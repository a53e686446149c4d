/*
 * Stands in for DataStore's CorruptionException under the short name the datastore code uses
 * (DataStore is not served): the stored data could not be read back.
 */
package d1;

import java.io.IOException;

public class b extends IOException {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
