package webdav;

/**
 * The views of the "Add WebDAV Server" dialog as its OK handler reads them: the protocol radio
 * group, the address field and its layout (which shows the missing-address error), the anonymous
 * check box and the user name and password fields. Filled once the dialog's content view exists.
 */
public final class WebDavDialogViews {
    public Object protocolGroup;
    public Object addressLayout;
    public Object addressInput;
    public Object anonymousCheck;
    public Object usernameInput;
    public Object passwordInput;
}
