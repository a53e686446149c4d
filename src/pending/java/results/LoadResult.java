package results;

import error.LoadException;

/**
 * What a loader's load gave: a code (1 is a failed load) and the failure, if any.
 */
public class LoadResult {
    public final int code;
    public final LoadException error;

    public LoadResult(int code, LoadException error) {
        this.code = code;
        this.error = error;
    }
}
