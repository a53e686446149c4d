/*
 * Kotlin one-argument callback that an audio list fragment uses either to open an audio file or to
 * switch the shown bucket, depending on its type; null arguments are ignored and Unit is returned.
 */
package app.audio;

import app.media.AudioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadCallback implements Function1 {
    // 0: open the given audio file; otherwise switch to the given bucket
    public final int type;
    public final AudioListFragment owner;

    public LoadCallback(AudioListFragment audioListFragment, int type) {
        this.type = type;
        this.owner = audioListFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                AudioItem audioItem = (AudioItem) obj;
                if (audioItem == null) {
                    return Unit.INSTANCE;
                }
                this.owner.openFile(audioItem, false);
                return Unit.INSTANCE;
            default:
                AudioBucket audioBucket = (AudioBucket) obj;
                if (audioBucket == null) {
                    return Unit.INSTANCE;
                }
                // The bucket switch applies only while the fragment is attached: it stores the
                // bucket id, closes the selector, then rebuilds the list with true.
                if (this.owner.isAdded()) {
                    this.owner.selectedBucketId = audioBucket.bucketId;
                    this.owner.hideBucketSelector();
                    this.owner.updateAudioList(true);
                }
                return Unit.INSTANCE;
        }
    }
}
