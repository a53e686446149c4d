/*
 * Host of the "Add WebDAV Server" dialog: the activity the dialog is shown in.
 */
package app.holder;

public class WebDavDialogHost {
    public final Object activity;

    public WebDavDialogHost(Object activity) {
        this.activity = activity;
    }
}
