/*
 * Click handler bound to one audio bucket; each click passes that bucket as a result to the shared
 * ActionDispatcher instance.
 */
package app.audio;

import android.view.View;

import app.filechange.ActionDispatcher;

public final class BucketClickListener implements View.OnClickListener {
    public final AudioBucket bucket;

    public BucketClickListener(AudioBucket audioBucket) {
        this.bucket = audioBucket;
    }

    public final void onClick(View view) {
        ActionDispatcher.getInstance().sendResult(this.bucket);
    }
}
