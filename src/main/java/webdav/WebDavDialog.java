package webdav;

/**
 * The WebDAV login dialog as its failure handler sees it: binding holds the dialog's views
 * (databinding.WebDavDialogBinding), where a failed logon shows its message and an
 * "Unauthorized" answer clears the check box.
 */
public final class WebDavDialog {
    public Object binding;
}
