// Stand-in for Play services' LifecycleFragment under the name the callers use: the fragment a
// lifecycle helper lives in, which starts the resolution activity for a result.
package apiclient;

import android.content.Intent;

public interface LifecycleFragmentHost {
    void startActivityForResult(Intent intent, int requestCode);
}
