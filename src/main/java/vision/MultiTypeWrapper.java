/*
 * The detector part of an ML Kit barcode detection log record (the holder with the options,
 * effects and input image, androidx.lifecycle.f1_2 kind 28). ML Kit's telemetry is not served, so
 * the record is only built.
 */
package vision;

import androidx.lifecycle.f1_2;

public final class MultiTypeWrapper {
    public final f1_2 holder;

    public MultiTypeWrapper(f1_2 holder) {
        this.holder = holder;
    }
}
