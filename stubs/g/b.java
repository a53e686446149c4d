/*
 * Stand-in for androidx.activity's ActivityResultLauncher under the short name b: it is the real
 * launcher type; a launches it with the given input.
 */
package g;

import androidx.activity.result.ActivityResultLauncher;

public abstract class b extends ActivityResultLauncher<Object> {
    public void a(Object input) {
        launch(input);
    }
}
