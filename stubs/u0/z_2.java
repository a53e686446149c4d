/*
 * Stand-in for androidx.core's OnReceiveContentListener under its short name: a() gets the
 * content dropped or pasted onto a view and returns what it did not handle (null: all of it).
 */
package u0;

import android.view.View;

public interface z_2 {
    h_2 a(View view, h_2 payload);
}
