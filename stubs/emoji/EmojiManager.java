/*
 * Stands in for emoji2's EmojiCompat under the name the start-up tasks use: instance is the one set
 * up for the app (none until something sets it), and load() hands on to EmojiCompat's load once
 * EmojiCompat has been configured. getLoadState is EmojiCompat's load state (1: loaded), and
 * process(start, end, text) hands on to EmojiCompat.process(text, start, end).
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;

public class EmojiManager {
    public static volatile EmojiManager instance;

    public static EmojiManager get() {
        EmojiManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("EmojiManager is not initialized.");
        }
        return manager;
    }

    public void load() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    public CharSequence process(int start, int end, CharSequence text) {
        return EmojiCompat.get().process(text, start, end);
    }

    public void registerInitCallback(EmojiCompat.InitCallback callback) {
        EmojiCompat.get().registerInitCallback(callback);
    }
}
