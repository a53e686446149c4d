// Stands in for the mobile ads SDK's root ad view (obfuscated, not served) under its short name: a FrameLayout whose a is
// the ad view that takes SDK events (a(event, name, continuation)). Ads are not served; plain stand-in.
package dramerex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

public class t61 extends FrameLayout {
    public AdView a;

    public t61(Context context) {
        super(context);
        a = new AdView(context);
    }

    /** The ad view: an event sent to it is dropped. */
    public static class AdView extends View {
        public AdView(Context context) {
            super(context);
        }

        public Object a(Object event, String name, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}
