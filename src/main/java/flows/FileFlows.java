/*
 * Stand-in for RxJava's Observable.just under the name the callers use: a stream of the one given
 * value (a folder path or an intent), which the mapper after it turns into the items to show.
 */
package flows;

import operators.SourceFlow;

public final class FileFlows {
    private FileFlows() {
    }

    public static SourceFlow create(Object value) {
        return new SourceFlow(value);
    }
}
