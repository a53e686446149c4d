/*
 * Stand-in for a popup-menu library's menu builder (not served) under its short name t_2, as
 * zv.f_2 (that library's menu) is built from it: d the context, g the items (an ArrayList of
 * zv.g_2), e the lifecycle owner the menu is tied to, c and b_2 the two switches the callers set,
 * f the item click listener.
 */
package ga0;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class t_2 {
    public final Object d;
    public final Object g = new ArrayList();
    public LifecycleOwner e;
    public boolean c;
    public boolean b_2;
    public Object f;

    public t_2(Context context) {
        this.d = context;
    }
}
