/*
 * The views of the "Add WebDAV Server" dialog, filled in as the dialog is built and read by its
 * listeners: protocol radio group, path layout, server field, anonymous box, user name and
 * password fields, and the tip text.
 */
package forms;

public final class WebDavForm {
    public final int kind;
    public Object protocolGroup;
    public Object pathLayout;
    public Object serverInput;
    public Object anonymousBox;
    public Object usernameInput;
    public Object passwordInput;
    public Object tipView;

    public WebDavForm(int kind) {
        this.kind = kind;
    }
}
