// Stand-in for a Play services API call as a finished listener registration under the name the
// callers use: holder.completion is the task source that the call's result completes.
package app.api;

public class ApiCall {
    public final Holder holder = new Holder();

    public static final class Holder {
        public Object completion;
    }
}
