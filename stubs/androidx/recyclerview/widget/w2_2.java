/* Stand-in for RecyclerView's ViewBoundsCheck.Callback under the short name w2_2: b() / c() the parent's start and end, d(i) the child at i, a(view) / e(view) a child's start and end. */
package androidx.recyclerview.widget;

import android.view.View;

public interface w2_2 {
    int b();

    int c();

    View d(int index);

    int a(View view);

    int e(View view);
}
