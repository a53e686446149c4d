// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under its short name (the app's emoji2 copy): the
// callback a metadata loader reports to; a(error) is onFailed, which the font loading (PendingTaskRunnable kind 8)
// calls when the font can't be loaded. It is the served callback, so a served loader can report to it too.
package yi;

import androidx.emoji2.text.EmojiCompat;

public abstract class tb_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public void a(Throwable error) {
        onFailed(error);
    }
}
