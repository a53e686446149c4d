/*
 * A JavaScript evaluation whose result comes back through a file (androidx.javascriptengine's
 * result reading, not served): the evaluation's source (which also knows the result's size
 * limit) and the completer told the text or the failure; dispatch4.TaskRunner kind 7 reads the
 * result and settles the completer. It stays here, beside the app's files, until the source type
 * com.google.android.material.datepicker.c_2 (owed by the outside list) exists; then it can move
 * to stubs/app/jsengine beside EngineConnection.
 */
package app.jsengine;

import app.future.ResultCompleter;

public final class ResultReader {
    public final com.google.android.material.datepicker.c_2 source;
    public final ResultCompleter completer;

    public ResultReader(com.google.android.material.datepicker.c_2 source, ResultCompleter completer) {
        this.source = source;
        this.completer = completer;
    }
}
