/*
 * A suspended call waiting for a document source to become ready: the runnable that sees it ready
 * resumes call once, guarded by resumedFlag.
 */
package app.source;

import java.util.concurrent.atomic.AtomicBoolean;

public class DocumentSource {
    public final Object call;
    public final AtomicBoolean resumedFlag = new AtomicBoolean(false);

    public DocumentSource(Object call) {
        this.call = call;
    }
}
