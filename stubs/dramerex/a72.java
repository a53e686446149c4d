// Stands in for the mobile ads SDK's overlay container (obfuscated, not served) under its short name: c is the frame an
// overlay text is added to, d the flag that stops adding once set.
package dramerex;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class a72 {
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();

    public a72(FrameLayout frame) {
        this.c = frame;
    }
}
