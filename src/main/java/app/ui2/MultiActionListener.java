/*
 * One small callback class serving several streams and helpers, told apart by kind; target is
 * what the kind works on.
 * - 2, 3, 14, 15, 22–26: stream consumers (next values and errors): each value goes to the
 *   function in target (a screen's LambdaDispatcher, DispatchFunction or LoadCallback).
 * - 17: drop filter of DropUtils: target is the accepted MIME types; a drag's ClipDescription
 *   (or a MIME type) passes when it matches one of them.
 * - 19: MediaThumbLoader's mapper: the path becomes a video frame thumbnail; a file without one
 *   ends the stream with an error, which the loader only logs.
 * - 27: androidx.media3.session.m_2 keeps it, with a character matcher as target, as its split
 *   strategy (base.SplitStrategy): the text is split where the matcher matches.
 * The form with an EventStamp is the player's "video disabled" analytics event (1020): the
 * stamp and the decoder counters it reports.
 */
package app.ui2;

import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import app.player.analytics.EventStamp;

import base.CharFilter;
import split.FilterSplitIterator;
import base.SplitStrategy;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class MultiActionListener implements Consumer<Object>, Function<Object, Object>, Predicate<Object>, SplitStrategy {
    public final int kind;
    public final Object target;
    public final EventStamp eventStamp;
    public final Object decoderStats;

    public MultiActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.eventStamp = null;
        this.decoderStats = null;
    }

    public MultiActionListener(EventStamp eventStamp, Object decoderStats) {
        this.kind = -1;
        this.target = null;
        this.eventStamp = eventStamp;
        this.decoderStats = decoderStats;
    }

    @Override
    public void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        String path = (String) value;
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) {
            throw new IllegalStateException("no thumbnail: " + path);
        }
        return thumb;
    }

    @Override
    public boolean test(Object value) {
        String[] mimeTypes = (String[]) this.target;
        if (mimeTypes == null) {
            return false;
        }
        for (String mimeType : mimeTypes) {
            if (value instanceof ClipDescription) {
                if (((ClipDescription) value).hasMimeType(mimeType)) {
                    return true;
                }
            } else if (value instanceof String && ClipDescription.compareMimeTypes((String) value, mimeType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public java.util.Iterator split(androidx.media3.session.m_2 splitter, CharSequence text) {
        return new FilterSplitIterator(splitter, text, (CharFilter) this.target);
    }
}
