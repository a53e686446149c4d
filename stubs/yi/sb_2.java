/*
 * Stand-in for emoji2's DefaultEmojiCompatConfig under its short name sb_2 (the app's emoji2
 * copy): a(context) is create(context), the font-request config of the device's emoji font
 * provider, or null when the device has none. It hands on to the served create and gives the
 * config as androidx.recyclerview.widget.c1 over an m1.p_2 loader around the served config's own
 * metadata loader.
 */
package yi;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.recyclerview.widget.c1;

import java.lang.reflect.Method;

import m1.p_2;

public final class sb_2 {
    private sb_2() {
    }

    public static c1 a(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        if (config == null) {
            return null;
        }
        return new c1(new p_2(loaderOf(config)));
    }

    /** The served config keeps its loader behind a protected getter of EmojiCompat.Config. */
    private static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        try {
            Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getter.setAccessible(true);
            return (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
