// Stand-in for core's ActivityOptionsCompat under its short name a_2 (the same short name holds a counter in the
// coroutine worker's state): a holder of one value, b_2. D(context, enter, exit) is
// ActivityOptionsCompat.makeCustomAnimation: the platform's ActivityOptions with the given enter and exit
// animations, held in b_2.
package k20;

import android.app.ActivityOptions;
import android.content.Context;

public class a_2 {
    public final Object b_2;

    public a_2(Object value) {
        this.b_2 = value;
    }

    public static a_2 D(Context context, int enterResId, int exitResId) {
        return new a_2(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }
}
