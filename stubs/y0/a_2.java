// Stand-in for androidx.cursoradapter's CursorAdapter under another short name: the same cursor adapter as y0.a.
package y0;

import android.content.Context;

public abstract class a_2 extends a {
    public a_2(Context context, boolean autoRequery) {
        super(context, autoRequery);
    }
}
