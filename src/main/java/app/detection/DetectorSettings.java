/*
 * The ML Kit context as the detector components ask for it from their container: the context
 * the barcode detector factory is built on.
 */
package app.detection;

import app.vision.Credentials;

public abstract class DetectorSettings extends Credentials {
}
