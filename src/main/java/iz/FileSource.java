/*
 * Stand-in for RxJava's ObservableJust under the name the markdown viewer uses (xy.Pipeline's
 * fromFile makes one): a pipeline that emits the one file it was made from. Pending because it
 * extends xy.Pipeline, which is pending; with it, it belongs in stubs/.
 */
package iz;

import java.io.File;

public final class FileSource extends xy.Pipeline {
    public FileSource(File file) {
        super(io.reactivex.Observable.<Object>just(file));
    }
}
