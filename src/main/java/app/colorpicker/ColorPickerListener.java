/*
 * The screen a color picker reports to (the settings screen, which stores the chosen color).
 */
package app.colorpicker;

public interface ColorPickerListener {
}
