package app.ui2;

/**
 * A server screen that shows the address it serves at (SFTP, WebDAV); a tap on the address looks
 * it up again (see PageTask).
 */
public interface Page {
}
