// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader under its short name l_2 (the app's emoji2
// copy): the default font loader of one context; a is that context, from which the font-request config is made on
// the loading thread (PendingTaskRunnable kind 8).
package m1;

import android.content.Context;

public class l_2 {
    public final Context a;

    public l_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
