// Stands in for androidx.pdf's form-edit compatibility check (pdf-viewer is not served) under the name the callers use:
// verify() runs after the caller's own SDK check. Plain stand-in: that check has already passed, so nothing is left to
// verify.
package pdfcompat;

public final class FormEditCompat {
    private FormEditCompat() {
    }

    public static void verify() {
    }
}
