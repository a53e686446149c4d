/*
 * The archive event posted when extraction starts: the archive's check is then finished, and it
 * says whether the archive is encrypted.
 */
package app.event;

public final class ExtractStartedEvent extends ZipEvent {
    public void setPath(String path) {
        this.path = path;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setStarted() {
        this.finished = true;
    }
}
