/*
 * Stands in for ML Kit's detection task base (MLTask, not served) under the name the barcode
 * detector uses: detect runs the detector on one frame; close releases it.
 */
package app.vision;

import app.errors.DetectionException;
import app.input.InputFrame;

import java.util.List;

public abstract class FileActions {
    public abstract List detect(InputFrame frame) throws DetectionException;

    public void close() {
    }
}
