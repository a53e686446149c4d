/*
 * Choice listener of the remote manager's "add remote" type list: app.callbacks.RemoteManagerListener
 * under another name (choice 0 opens the CIFS form, 1 WebDAV, 2 FTP, 3 SFTP).
 */
package app.ui3;

import app.callbacks.RemoteManagerListener;

import com.tellevo.file.activity.RemoteManagerActivity;

public class RemoteTypeSelectListener extends RemoteManagerListener {
    public RemoteTypeSelectListener(RemoteManagerActivity activity, int kind) {
        super(activity, kind);
    }
}
