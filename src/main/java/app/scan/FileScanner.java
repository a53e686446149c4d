/*
 * Lists a folder for the visualisation screen: listFiles gives a stream that, when subscribed,
 * emits the folder's entries once as a List of File (empty when the folder can't be read).
 */
package app.scan;

import app.reactive.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileScanner {
    private FileScanner() {}

    public static Single listFiles(final File directory) {
        return new Single(io.reactivex.Observable.fromCallable(() -> {
            File[] entries = directory.listFiles();
            List<File> files = entries == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(entries));
            return (Object) files;
        }));
    }
}
