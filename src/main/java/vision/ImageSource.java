/*
 * The input image part of an ML Kit barcode detection log record: its format and size, as a
 * TaskHolder kind 19 holds them (first the vision.ImageFormat, second the byte count). ML Kit's
 * telemetry is not served, so the record is only built.
 */
package vision;

import app.holder.TaskHolder;

public final class ImageSource {
    public final TaskHolder info;

    public ImageSource(TaskHolder info) {
        this.info = info;
    }
}
