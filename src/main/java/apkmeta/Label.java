/*
 * The application label of an APK file, in the preferred locale (ApkParser.getLabelInfo).
 */
package apkmeta;

public class Label {
    public final String label;

    public Label(String label) {
        this.label = label;
    }
}
