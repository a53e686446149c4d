/*
 * Posted on the event bus when uploads into a cloud folder have finished, so a screen showing
 * that folder reloads it.
 */
package app.event;

public final class UploadCompleteEvent {
    public String folderId;

    @Override
    public String toString() {
        return "UploadCompleteEvent(folderId=" + folderId + ")";
    }
}
