/*
 * Abstract TextUtils2 subtype that adds only a no-argument constructor.
 */
package app.filebrowser;

public abstract class SpecialRecord extends TextUtils2 {
    public SpecialRecord() {
    }
}
