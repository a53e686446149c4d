package app.crash;

/**
 * Holds the crash upload task whose previous-crash marker feature.flags.BackgroundTask checks.
 */
public final class UploadTaskHolder {
    public final UploadTask uploadTask;

    public UploadTaskHolder(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }
}
