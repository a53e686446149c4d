// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its short name p_2 (the app's
// emoji2 copy): the loader of a font-request config, d the lock and f the executor the background loader sets on it
// (null: the loader makes its own thread). Loading hands on to the served font-request loader it was made over,
// run on f when one is set.
package m1;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

public class p_2 implements h_2 {
    public final Object d = new Object();
    public Executor f;
    public final EmojiCompat.MetadataRepoLoader real;

    public p_2(EmojiCompat.MetadataRepoLoader real) {
        this.real = real;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        if (executor == null) {
            real.load(callback);
        } else {
            executor.execute(() -> real.load(callback));
        }
    }
}
