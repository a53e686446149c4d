package archive;

import app.archive3.FileScanTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete dialog's scan of the files it is about to delete: a FileScanTask over the given
 * paths, reporting folder, file and hidden counts and the total size to its listener.
 */
public class DeleteFilesTask extends FileScanTask {

    public DeleteFilesTask(List<String> paths) {
        super(toPaths(paths));
    }

    private static ArrayList<String> toPaths(List<String> paths) {
        ArrayList<String> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (path != null) {
                    files.add(path);
                }
            }
        }
        return files;
    }
}
