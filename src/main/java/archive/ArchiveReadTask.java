/*
 * Reads the metadata of one Google Drive file (by its id) through the Drive client and completes
 * the task source with it, or with the failure. kind tells the call sites apart.
 */
package archive;

import app.archive.ArchiveClient;

public final class ArchiveReadTask implements Runnable {
    public final ArchiveClient client;
    public final kj.j_2 completion;
    public final String fileId;
    public final int kind;

    public ArchiveReadTask(ArchiveClient client, kj.j_2 completion, String fileId, int kind) {
        this.client = client;
        this.completion = completion;
        this.fileId = fileId;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completion.b(client.drive.files().get(fileId)
                    .setFields("id, name, size, mimeType, createdTime, modifiedTime, parents")
                    .execute());
        } catch (Exception e) {
            completion.a(e);
        }
    }
}
