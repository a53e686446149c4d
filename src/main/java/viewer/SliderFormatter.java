/*
 * The value of a slider of the text viewer's font dialogs (line spacing, weight): format applies
 * the slider's value to the text and gives the label shown next to the slider. The dialog's cancel
 * button hands it the starting value again.
 */
package viewer;

public interface SliderFormatter {
    String format(int value);
}
