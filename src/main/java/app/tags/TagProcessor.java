/*
 * Handles one tag request that a task runner hands it on its thread.
 */
package app.tags;

import app.common.TagRequest;

public interface TagProcessor {
    void process(TagRequest request);
}
