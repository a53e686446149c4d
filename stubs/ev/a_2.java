// Stand-in for Universal Image Loader's ImageLoadingListener under the short name a_2, as the app's copy
// of the loader shapes it (its loading info holds one): A is told the loaded bitmap (onLoadingComplete),
// s the failure message (onLoadingFailed); v (started), e (cancelled) and f (progress) do nothing unless
// an implementer answers them.
package ev;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
    void A(String imageUri, View view, Bitmap bitmap);

    void s(String failureMessage);

    default void v() {
    }

    default void e() {
    }

    default void f(int progress, Object value) {
    }
}
