package app.ui2;

/**
 * Click on the permission icon of the property dialog: ChmodClickListener's permissions dialog,
 * preset from the file's symbolic mode.
 */
public final class PermissionClickListener extends ChmodClickListener {
    public PermissionClickListener(PropertyDialogFragment fragment, String mode) {
        super(fragment, mode);
    }
}
