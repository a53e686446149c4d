// Stands in for a serially run background task (obfuscated, not served) under its short name: an AsyncTask that a serial
// runner queues and starts one at a time on its single-thread pool; a is the runner it was queued on.
package dramerex;

import android.os.AsyncTask;

public abstract class wg2 extends AsyncTask<Object, Object, Object> {
    public Object a;
}
