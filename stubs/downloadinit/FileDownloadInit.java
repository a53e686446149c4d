// Stands in for the class initialisation that FileDownloader's download manager touches before it starts a task (the app carries its
// own copy of the manager): the real library keeps its context in FileDownloadHelper, which FileDownloader.setup fills; nothing more
// is to be done here.
package downloadinit;

public final class FileDownloadInit {
    private FileDownloadInit() {
    }

    public static void init() {
    }
}
