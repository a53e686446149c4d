// Stands in for the mobile ads SDK's gesture task (not served) under its short name: handed a touch event; may fail with r84. Ads are
// not served, so implementers are plain stand-ins.
package dramerex;

import android.view.MotionEvent;

public interface pw1 {
    void a(MotionEvent event) throws r84;
}
