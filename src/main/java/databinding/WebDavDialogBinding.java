/*
 * Views of the WebDAV login dialog that its connection check reports to: the message line and the
 * remember-password check box. The callers cast each to its view type.
 */
package databinding;

public final class WebDavDialogBinding {
    public Object messageView;
    public Object checkBox;
}
