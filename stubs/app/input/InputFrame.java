/* Stand-in for ML Kit's InputImage (not served) under the name the callers use: the frame a barcode detector looks at; the callers read no member of it. */
package app.input;

public class InputFrame {
}
