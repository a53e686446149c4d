/*
 * Posted on the event bus about an archive being opened: its path, whether the check of the
 * archive is finished, and whether it is encrypted (so a password must be asked for).
 */
package app.event;

public class ZipEvent {
    public String path;
    public boolean finished;
    public boolean encrypted;
}
