package app.webdav;

/**
 * The views of the "Add WebDAV Server" dialog, filled in as the dialog is built and read by its
 * listeners: protocol radio group, path layout, server field, anonymous box, user name and
 * password fields, and the info text.
 */
public final class WebDavForm {
    public Object protocolGroup;
    public Object pathLayout;
    public Object serverInput;
    public Object anonymousCheck;
    public Object usernameInput;
    public Object passwordInput;
    public Object infoText;
}
