/*
 * Turns an audio file's tags and embedded cover into a TrackInfo. readTrackInfo reads tags with
 * MediaMetadataRetriever and hands any embedded picture to decodeArtwork, which shrinks it in two
 * passes and calls compressJpeg until the JPEG fits under MAX_ARTWORK_SIZE. Failures along this
 * path yield null for the affected value instead of throwing, so callers get a TrackInfo back even
 * when tags or artwork cannot be read.
 */
package app.audio3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import app.ui2.SortComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

abstract public class ArtworkUtils
{
	private static final String TAG = "AudioPlayerScanner";
	/**
	 * 524288 is 512 × 1024 bytes; a cover whose JPEG exceeds it at both quality 85 and quality 60
	 * is dropped.
	 */
	private static final int MAX_ARTWORK_SIZE = 524288; // 512 KB，超过则丢弃
	public static final SortComparator artworkCache = new SortComparator(16);
	
	
	// 在一个 File 列表里找到与 target 绝对路径相同的项，返回下标；不存在返回 -1。
	public static int indexOfFile(ArrayList<File> list, File target) {
		// Compares absolute paths, so relative and absolute File objects for one path match; the
		// first match wins and an empty list gives -1.
		String path = target.getAbsolutePath();
		for (int i = 0; i < list.size(); i++) {
			if (path.equals(list.get(i).getAbsolutePath())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 安全压缩 bitmap 为 jpeg，失败返回 null
	 */
	public static byte[] compressJpeg(int quality, Bitmap bitmap) {
		var out = new ByteArrayOutputStream();
		try {
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
				return out.toByteArray();
			}
		} catch (Exception e) {
			// 压缩异常忽略，返回 null
		} finally {
			try {
				out.close();
			} catch (Exception e) {
				// 忽略
			}
		}
		return null;
	}

	/**
	 * 读取一首歌的元数据。读取不到标签则用文件名兜底；artwork 单独压缩，过大丢弃。
	 */
	public static TrackInfo readTrackInfo(Context context, TrackInfo track) {
		String title = null;
		String artist = null;
		String album = null;
		byte[] artwork = null;
		var retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(context, track.uri);
			title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
			artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
			if (TextUtils.isEmpty(artist)) {
				artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
			}
			album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
			byte[] emb = retriever.getEmbeddedPicture();
			if (emb != null && emb.length > 0) {
				artwork = decodeArtwork(track.mediaId, emb);
			}
		} catch (Exception e) {
			// Tags read before the exception are kept, so a file whose cover read throws still
			// gets its title, artist and album.
			Log.w(TAG, "read metadata failed: " + track.uri + " : " + e);
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				// ignore
			}
		}
		return new TrackInfo(track.uri, track.mediaId, track.fileName, title, artist, album, artwork);
	}


	/**
	 * 用 BitmapFactory 解码并压缩封面，过大或异常返回 null
	 */
	public static byte[] decodeArtwork(String key, byte[] data) {
		Bitmap bitmap = null;
		try {
			// 第一步：只读取图片宽高（不分配内存）
			BitmapFactory.Options opts0 = new BitmapFactory.Options();
			opts0.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, opts0);
			int w = opts0.outWidth;
			int h = opts0.outHeight;
			if (w <= 0 || h <= 0) {
				return null;
			}
			// 第二步：按 inSampleSize 解码，长边缩小到 ≤1024
			int targetLongSide = 1024;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			// Halves by powers of two using integer division: a 3000×2000 cover gives 3000, 1500,
			// then 750 ≤ 1024, so inSampleSize is 4 and the decode is about 750×500.
			while (Math.max(w, h) / opts.inSampleSize > targetLongSide) {
				opts.inSampleSize *= 2;
			}
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
			if (bitmap == null) {
				return null;
			}
			// 第三步：缩放到长边 ≤512
			final int DISPLAY_MAX = 512;
			int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
			if (longSide > DISPLAY_MAX) {
				float scale = (float) DISPLAY_MAX / longSide;
				// Continuing 750×500: scale is 512/750, giving 512×341; max(1, …) keeps a very
				// thin image from rounding a side down to 0.
				int dw = Math.max(1, Math.round(bitmap.getWidth() * scale));
				int dh = Math.max(1, Math.round(bitmap.getHeight() * scale));
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, dw, dh, true);
				// createScaledBitmap may return the input bitmap itself, and recycling it then
				// would destroy the bitmap still in use.
				if (scaled != bitmap) {
					bitmap.recycle();
					bitmap = scaled;
				}
			}
			// 第四步：JPEG 压缩，高质量 ≤512KB → 否则降质 ≤512KB → 否则丢弃
			byte[] jpeg = compressJpeg(85, bitmap);
			if (jpeg == null || jpeg.length > MAX_ARTWORK_SIZE) {
				byte[] lowJpeg = compressJpeg(60, bitmap);
				if (lowJpeg != null && lowJpeg.length <= MAX_ARTWORK_SIZE) {
					jpeg = lowJpeg;
				} else {
					// The logged size is that of the quality-85 attempt, or -1 if that attempt
					// returned null.
					Log.w(TAG, "artwork too large, dropped: " + key + " (" + (jpeg == null ? -1 : jpeg.length) + " bytes)");
					jpeg = null;
				}
			}
			bitmap.recycle();
			return jpeg;
		} catch (Exception e) {
			Log.w(TAG, "decode artwork failed: " + key + " : " + e);
			return null;
		} catch (OutOfMemoryError e) {
			Log.w(TAG, "decode artwork OOM: " + key);
			return null;
		}
	}
}
