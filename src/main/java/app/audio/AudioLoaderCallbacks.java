/*
 * Loader callbacks that query external audio through MediaStore and turn the returned rows into
 * audio items grouped by parent folder and by album id. Each row becomes one item in a flat list
 * and, where possible, also joins a folder entry keyed by directory path and an album entry keyed
 * by album id. After the last row, the flat list and the folder list go to the owning fragment.
 * The fragment then gets one bucket for all audio plus one per folder, and its list is redrawn.
 */
package app.audio;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.loader.content.Loader;

import app.media.AudioAlbum;
import app.media.AudioFolder;
import app.media.AudioItem;
import app.support5.BaseLoaderCallbacks;

import kotlin.jvm.internal.Intrinsics;

import sz.k_2;
import sz.s_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class AudioLoaderCallbacks extends BaseLoaderCallbacks {
    public final AudioListFragment owner;

    public AudioLoaderCallbacks(AudioListFragment audioListFragment) {
        this.owner = audioListFragment;
    }

    @Override
    public final Uri getContentUri() {
        // From API 29 the volume URI is requested by the name "external"; older releases use the
        // fixed EXTERNAL_CONTENT_URI constant.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
            Intrinsics.checkNotNull(contentUri);
            return contentUri;
        }
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNull(uri);
        return uri;
    }

    @Override
    public final String[] getProjection() {
        // The trash and favourite columns are projected only when the base class reports trash
        // support, matching the guarded reads in onLoadFinished, because getColumnIndexOrThrow
        // throws for a column absent from the cursor.
        if (supportsTrash()) {
            return new String[]{"_id", "_data", "mime_type", "_display_name", "duration", "_size", "album_id", "album", "artist", "date_modified", "is_trashed", "is_favorite"};
        }
        return new String[]{"_id", "_data", "mime_type", "_display_name", "duration", "_size", "album_id", "album", "artist", "date_modified"};
    }

    @Override
    public final void onLoadFinished(a2.b loader, Cursor cursor) {
        // Both maps are LinkedHashMaps, so folders and albums keep the order in which the cursor
        // first produced them.
        ArrayList audioList = new ArrayList();
        LinkedHashMap folderMap = new LinkedHashMap();
        LinkedHashMap albumMap = new LinkedHashMap();
        while (true) {
            // A null cursor is treated as an empty result: the loop ends at once and the fragment
            // receives empty lists.
            if (cursor == null || !cursor.moveToNext()) {
                Collection folders = folderMap.values();
                List folderList = k_2.O(folders);
                Collection albums = albumMap.values();
                k_2.O(albums);
                AudioListFragment audioListFragment = this.owner;
                // Results are applied only while the fragment is attached and has a view;
                // otherwise they are dropped.
                if (audioListFragment.isAdded() && this.owner.getView() != null) {
                    if (this.owner.refreshLayout != null) {
                        this.owner.refreshLayout.setRefreshing(false);
                    }
                    this.owner.audioList = audioList;
                    this.owner.albumList = folderList;
                    // bucketData is cleared before refilling, so a reload replaces the buckets
                    // rather than appending to them.
                    this.owner.bucketData.clear();
                    // With no folders the selector is hidden (GONE) and the adapter gets the now
                    // empty bucket list.
                    if (this.owner.albumList == null || this.owner.albumList.isEmpty()) {
                        if (this.owner.bucketAdapter != null) {
                            this.owner.bucketAdapter.setNewData(this.owner.bucketData);
                        }
                        if (this.owner.bucketSelectView != null) {
                            this.owner.bucketSelectView.setVisibility(8);
                        }
                    } else {
                        AudioItem firstAudio = null;
                        if (this.owner.audioList != null) {
                            firstAudio = (AudioItem) k_2.y(this.owner.audioList);
                        }
                        String path = null;
                        long audioId = 0;
                        long albumId = 0;
                        if (firstAudio != null) {
                            path = firstAudio.path;
                            audioId = firstAudio.id;
                            albumId = firstAudio.albumId;
                        }
                        // If allBucketLabel is null, no buckets are added and neither the adapter
                        // nor the selector view is updated.
                        if (this.owner.allBucketLabel != null) {
                            // The all-audio bucket uses Long.MIN_VALUE as its id; folder ids are
                            // int hash codes widened to long, so they can never equal it. Its
                            // cover comes from the first audio item, and its count is the whole
                            // list size.
                            this.owner.bucketData.add(new AudioBucket(this.owner.allBucketLabel, Long.MIN_VALUE, path, Integer.valueOf(this.owner.audioList != null ? this.owner.audioList.size() : 0), Long.valueOf(audioId), Long.valueOf(albumId)));
                            for (AudioFolder folder : (List<AudioFolder>) folderList) {
                                List audios = folder.audios;
                                if (audios == null) {
                                    audios = s_2.a;
                                }
                                AudioItem folderFirstAudio = (AudioItem) k_2.y(audios);
                                // A folder whose list yields no first item gets a null path and
                                // zero audio and album ids as its cover.
                                String folderPath = folderFirstAudio != null ? folderFirstAudio.path : null;
                                long folderAudioId = folderFirstAudio != null ? folderFirstAudio.id : 0;
                                long folderAlbumId = folderFirstAudio != null ? folderFirstAudio.albumId : 0;
                                this.owner.bucketData.add(new AudioBucket(folder.name, Long.valueOf(folder.id), folderPath, Integer.valueOf(audios.size()), Long.valueOf(folderAudioId), Long.valueOf(folderAlbumId)));
                            }
                            if (this.owner.bucketAdapter != null) {
                                this.owner.bucketAdapter.setNewData(this.owner.bucketData);
                            }
                            if (this.owner.bucketSelectView != null) {
                                this.owner.bucketSelectView.setVisibility(0);
                            }
                        }
                    }
                    // The list is redrawn with false whether or not buckets were rebuilt.
                    this.owner.updateAudioList(false);
                    return;
                }
                return;
            }
            AudioItem audioItem = new AudioItem();
            // Columns are looked up by name on every row, and getColumnIndexOrThrow throws if the
            // provider omits any projected column.
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
            cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
            cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
            long albumId = cursor.getLong(cursor.getColumnIndexOrThrow("album_id"));
            String albumName = cursor.getString(cursor.getColumnIndexOrThrow("album"));
            cursor.getString(cursor.getColumnIndexOrThrow("artist"));
            cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
            audioItem.id = id;
            audioItem.name = displayName;
            audioItem.path = data;
            audioItem.albumId = albumId;
            audioItem.mimeType = mimeType;
            if (BaseLoaderCallbacks.supportsTrash()) {
                cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
            }
            // group by parent directory
            if (data != null && data.length() != 0) {
                // Items with a null or empty path, or a path with no parent, join the flat list
                // but no folder. For /sdcard/Music/a.mp3 the key is "/sdcard/Music" and the folder
                // name is "Music".
                File parentFile = new File(data).getParentFile();
                if (parentFile != null) {
                    String absolutePath = parentFile.getAbsolutePath();
                    Object folderEntry = folderMap.get(absolutePath);
                    if (folderEntry == null) {
                        AudioFolder newFolder = new AudioFolder();
                        folderEntry = newFolder;
                        newFolder.audios = new ArrayList();
                        folderMap.put(absolutePath, folderEntry);
                    }
                    AudioFolder audioFolder = (AudioFolder) folderEntry;
                    // The id and name are rewritten for every row, but all rows of one folder
                    // derive the same values from the same path.
                    audioFolder.id = parentFile.getAbsolutePath().hashCode();
                    audioFolder.name = parentFile.getName();
                    audioFolder.audios.add(audioItem);
                }
            }
            // group by album
            if (albumId != 0) {
                // Rows with album id 0 are not grouped into any album.
                Long albumKey = Long.valueOf(albumId);
                Object albumEntry = albumMap.get(albumKey);
                if (albumEntry == null) {
                    AudioAlbum newAlbum = new AudioAlbum();
                    albumEntry = newAlbum;
                    newAlbum.audios = new ArrayList();
                    albumMap.put(albumKey, albumEntry);
                }
                AudioAlbum audioAlbum = (AudioAlbum) albumEntry;
                audioAlbum.id = albumId;
                // A row with no album name gets a fixed fallback label, and each later row of the
                // same album overwrites the name.
                if (albumName == null) {
                    albumName = "\u672a\u77e5\u4e13\u8f91";
                }
                audioAlbum.name = albumName;
                audioAlbum.audios.add(audioItem);
            }
            // Every row ends up in the flat list, including rows placed in neither a folder nor an
            // album.
            audioList.add(audioItem);
        }
    }
}
