// Stand-in for androidx.activity's ActivityResultCallback under the name the callers use: the result (a
// permission's Boolean) arrives in onBooleanResult, and the real callback type hands it there.
package activity;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onBooleanResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onBooleanResult(result);
    }
}
