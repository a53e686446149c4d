/*
 * Stand-in for androidx.activity's ActivityResultCallback under the short name a: the result
 * arrives in d; it is the real callback type, whose onActivityResult hands the result to d.
 */
package g;

import androidx.activity.result.ActivityResultCallback;

public interface a<O> extends ActivityResultCallback<O> {
    void d(O result);

    @Override
    default void onActivityResult(O result) {
        d(result);
    }
}
