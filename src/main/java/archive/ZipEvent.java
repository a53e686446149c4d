package archive;

/**
 * Posted on the event bus about an archive being opened for extraction: the archive's path, and
 * the two flags the extract dialog reads (both set means the check is done and the archive is
 * encrypted, so a password is needed).
 */
public class ZipEvent {

    public String name;
    public boolean active;
    public boolean cancelled;
}
