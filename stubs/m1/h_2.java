// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under its short name h_2 (the app's emoji2 copy): a(callback)
// starts loading the emoji metadata and reports to the callback; it is the served loader type, so a(callback) is
// its load(callback).
package m1;

import androidx.emoji2.text.EmojiCompat;

public interface h_2 extends EmojiCompat.MetadataRepoLoader {
    default void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        load(callback);
    }
}
