/*
 * Prepares track data for the player. readTrackInfo pulls tags and the embedded picture from a
 * uri, decodeArtwork shrinks that picture to a small JPEG, and compressToJpeg does the encoding.
 * Failures are logged and become null fields rather than exceptions, so a track with broken tags
 * still yields a TrackInfo.
 */
package app.audioplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import app.ui.SortComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public abstract class ArtworkUtils {
    public static final SortComparator pool = new SortComparator(14);

    /**
     * Returns null when compress reports failure or throws; the finally block closes the stream in
     * every case.
     */
    public static byte[] compressToJpeg(int quality, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] result;
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }

            result = out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.close();
            } catch (Exception ignored) {}
        }

        return result;
    }

    public static byte[] decodeArtwork(String path, byte[] data) {
        byte[] compressed = null;

        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This first pass reads only the dimensions, without allocating pixels; a non-positive
            // size means the bytes are not a decodable image.
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            int w = bounds.outWidth;
            int h = bounds.outHeight;
            if (w <= 0 || h <= 0) {
                return null;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;

            // Subsample until the longer side is at most 1024 pixels.
            for (; Math.max(w, h) / opts.inSampleSize > 1024; opts.inSampleSize *= 2) {
            }

            Bitmap src = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            if (src == null) {
                return null;
            }

            Bitmap scaled = src;
            int maxSide = Math.max(src.getWidth(), src.getHeight());
            // Continuing the example, 750 > 512 gives a ratio of 512/750, so the bitmap becomes
            // 512x341; Math.max(1, ...) keeps a very thin image at least one pixel wide.
            if (maxSide > 512) {
                float ratio = 512.0F / (float) maxSide;
                int sw = Math.max(1, Math.round((float) src.getWidth() * ratio));
                int sh = Math.max(1, Math.round((float) src.getHeight() * ratio));
                scaled = Bitmap.createScaledBitmap(src, sw, sh, true);
                if (scaled != src) {
                    src.recycle();
                }
            }

            compressed = compressToJpeg(85, scaled);
            // One retry is made at quality 60; if that also fails or exceeds 524288 bytes, the
            // artwork is dropped rather than kept oversized.
            if (compressed == null || compressed.length > 524288) {
                byte[] retry = compressToJpeg(60, scaled);
                if (retry != null && retry.length <= 524288) {
                    compressed = retry;
                } else {
                    Log.w("AudioPlayerScanner", "artwork too large, dropped: " + path + " (" + (compressed == null ? -1 : compressed.length) + " bytes)");
                    compressed = null;
                }
            }

            scaled.recycle();
            return compressed;
        } catch (Exception e) {
            Log.w("AudioPlayerScanner", "decode artwork failed: " + path + " : " + e);
            return null;
        } catch (OutOfMemoryError e) {
            Log.w("AudioPlayerScanner", "decode artwork OOM: " + path);
            return null;
        }
    }

    /**
     * Matches by absolute path rather than File equality and returns the first matching index, or
     * -1; every element must be a File or the cast throws.
     */
    public static int indexOfFile(ArrayList list, File file) {
        String path = file.getAbsolutePath();

        for (int i = 0; i < list.size(); ++i) {
            if (path.equals(((File) list.get(i)).getAbsolutePath())) {
                return i;
            }
        }

        return -1;
    }

    public static TrackInfo readTrackInfo(Context context, TrackInfo item) {
        String title = null;
        String album = null;
        String artist = null;
        byte[] artwork = null;
        MediaMetadataRetriever r = new MediaMetadataRetriever();

        try {
            r.setDataSource(context, item.uri);
            title = r.extractMetadata(7);
            artist = r.extractMetadata(2);
            if (TextUtils.isEmpty(artist)) {
                artist = r.extractMetadata(13);
            }

            album = r.extractMetadata(1);
            byte[] embedded = r.getEmbeddedPicture();
            if (embedded != null && embedded.length > 0) {
                artwork = decodeArtwork(item.path, embedded);
            }
        } catch (Exception e) {
            Log.w("AudioPlayerScanner", "read metadata failed: " + item.uri + " : " + e);
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }

        // A new TrackInfo is always returned; after a failure the tags stay null, so the
        // constructor uses the file name as the title.
        return new TrackInfo(item.uri, item.path, item.fileName, title, album, artist, artwork);
    }
}
