/*
 * Parses a file-backed stream once, on a background task, and keeps the result. The stream is
 * opened from source on the first run and rewound on later ones; a failed parse leaves FAILED, so
 * a reader can tell failure from "not yet parsed".
 */
package decoding;

import java.io.IOException;

import files.AbstractFileBackedStream;
import streams.ResettableStream;

public abstract class StreamParser {
    public static final Object FAILED = new Object();

    /** Where the stream comes from. */
    public interface Source {
        AbstractFileBackedStream open() throws IOException;
    }

    public final Source source;
    public ResettableStream stream;
    /** Null until parsed; FAILED after a failed parse. */
    public volatile Object result;

    public StreamParser(Source source) {
        this.source = source;
    }

    public abstract Object parse(ResettableStream stream) throws Exception;

    public void setResult(Object result) {
        this.result = result;
    }
}
