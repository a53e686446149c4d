// Stand-in for threetenbp's ZoneOffset under the name the app's copy of the date code uses: a zone
// that is a fixed offset, which the region-only zone query drops; wraps the real ZoneOffset.
package chrono;

import org.threeten.bp.ZoneOffset;

public final class SilentStatusException extends StatusException {
    public SilentStatusException(ZoneOffset value) {
        super(value);
    }
}
