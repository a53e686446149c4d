// Stand-in for MBassador's MissingFeatureException (not served) under the name the callers use: a bus configuration
// lacks a feature; details is the message.
package busconfig;

public class MissingFeatureException extends RuntimeException {
    public String details;

    @Override
    public String getMessage() {
        return details;
    }
}
