package loader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The source of an animated image read from a file: the decoder opens the file at path through
 * open, once for each pass over the frames.
 */
public final class PathLoader {
    public final String path;

    public PathLoader(String path) {
        this.path = path;
    }

    public InputStream open() throws IOException {
        return new FileInputStream(path);
    }
}
