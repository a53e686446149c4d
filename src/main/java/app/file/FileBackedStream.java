/*
 * A file-backed stream whose delegate is a b wrapping a FileInputStream on the given file, with 12 passed
 * to the superclass. The File is kept so that reset can close the current delegate and open a new
 * stream at the file's start.
 */
package app.file;

import files.AbstractFileBackedStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.chromium.net.internal.com.google.protobuf.b;

public final class FileBackedStream
        extends AbstractFileBackedStream {
    public final File file;

    public FileBackedStream(File file) throws FileNotFoundException {
        super(12, new b(new FileInputStream(file)));
        this.file = file;
    }

    // Closes the current stream and reopens the file from its start.
    @Override
    public final void reset() throws IOException {
        ((b) this.delegate).close();
        this.delegate = new b(new FileInputStream(this.file));
    }

}
