/*
 * The x2_2 of kind 21 under the name ActionDispatcher writes: the files screen (Whale) and the
 * folder-grant dialog it opened, kept on the dialog (OpenSelectDialogFragment.adView) for its
 * click handlers to read back as b and c.
 */
package dramerex;

public class TypedCallback extends x2_2 {
    public TypedCallback(int kind, Object owner, Object dialog) {
        super(kind, owner, dialog);
    }
}
