/*
 * Keeps one audio track's uri, id and tags, and builds a j0_2 item from them when asked. Empty
 * artist and album values are stored as null, so toMediaItem sets b and c on the builder only when
 * there is real text.
 */
package app.audio3;

import android.net.Uri;
import android.text.TextUtils;

import app.playback.a0_2;
import app.playback.b0_2;
import app.playback.c0_2;
import app.playback.d0_2;
import app.playback.e0_2;
import app.playback.f0_2;
import app.playback.j0_2;
import app.playback.l0;
import app.playback.m0_2;
import app.playback.x_2;
import app.playback.z_2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import nm.x2_2;

import androidx.media3.common.util.Assertions;

public final class TrackInfo {
	public final String mediaId;
	public final Uri uri;
	public final String fileName;
	public final String displayTitle;
	public final String artist;
	public final String album;
	public final byte[] artwork; // 已压缩的 jpeg,可能为 null
	
	public TrackInfo(Uri uri, String mediaId, String fileName, String title, String artist, String album, byte[] artwork) {
		this.uri = uri;
		this.mediaId = mediaId;
		this.fileName = fileName;
		// 没有标题时用文件名显示
		this.displayTitle = !TextUtils.isEmpty(title) ? title : fileName;
		// TextUtils.isEmpty treats both null and "" as empty, so either one is stored as null.
		this.artist = TextUtils.isEmpty(artist) ? null : artist;
		this.album = TextUtils.isEmpty(album) ? null : album;
		this.artwork = artwork;
	}
	
	// 把一行扫描结果转成播放用的媒体项
	public j0_2 toMediaItem() {
		var mb = new l0();
		mb.a = displayTitle;
		mb.r = Boolean.FALSE;
		mb.s = Boolean.TRUE;
		if (artist != null) {
			mb.b = artist;
		}
		if (album != null) {
			mb.c = album;
		}
		// Artwork bytes are passed to the builder's b method with 3 only when they are present.
		if (artwork != null) {
			mb.b(artwork, 3);
		}
		var extensionRendererMode = new x_2();
		var drmConfiguration = new a0_2();
		List streamKeys = Collections.EMPTY_LIST;
		x2_2 immutableIntSet = x2_2.e;
		long requestMetadata = -9223372036854775807L;
		var audioAttributes = new c0_2();
		f0_2 audioOffloadPreferences = f0_2.d;
		String mediaId = this.mediaId;
		// getClass throws NullPointerException when mediaId is null, so a track without an id
		// fails here, before any item is built.
		mediaId.getClass();
		Assertions.checkState((Uri) drmConfiguration.e == null || (UUID) drmConfiguration.d != null);
		// Without a uri the item has no local configuration. A b0_2 is made only when the drm
		// object's d is set.
		e0_2 localConfiguration = uri != null
		? new e0_2(uri, null, (UUID) drmConfiguration.d != null ? new b0_2(drmConfiguration) : null,  null, streamKeys, null, immutableIntSet, requestMetadata)
		: null;
		m0_2 liveConfiguration = new m0_2(mb);
		d0_2 mediaMetadata2 = new d0_2(audioAttributes);
		z_2 appInfo = new z_2(extensionRendererMode);
		var metadata = new j0_2(mediaId, appInfo, localConfiguration, mediaMetadata2, liveConfiguration, audioOffloadPreferences);
		return metadata;
	}
}
