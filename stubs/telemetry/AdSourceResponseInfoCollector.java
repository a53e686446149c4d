/*
 * Stand-in for ML Kit's logged barcode scanner options (not served) under the name the callers
 * use: made from the options builder and kept in the event; telemetry is not sent.
 */
package telemetry;

import proto.OptionsBuilder;

public final class AdSourceResponseInfoCollector {
    public final Object formats;

    public AdSourceResponseInfoCollector(OptionsBuilder options) {
        this.formats = options.formats;
    }
}
