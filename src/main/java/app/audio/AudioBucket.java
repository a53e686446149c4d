/*
 * Immutable value holder for one bucket in the audio bucket selector: a display name, a bucket id,
 * a path, an item count, an audio id and an album id. Equality and hashing cover all six nullable
 * fields, so two buckets built from the same values compare equal and hash alike.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBucket {
    public final String name;
    /**
     * Long.MIN_VALUE marks the all-audio bucket built by AudioLoaderCallbacks; folder buckets use
     * an int path hash widened to long, which can never reach that value.
     */
    public final Long bucketId;
    public final String path;
    public final Integer count;
    public final Long audioId;
    public final Long albumId;

    public AudioBucket(String name, Long bucketId, String path, Integer count, Long audioId, Long albumId) {
        this.name = name;
        this.bucketId = bucketId;
        this.path = path;
        this.count = count;
        this.audioId = audioId;
        this.albumId = albumId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBucket)) {
            return false;
        }
        AudioBucket audioBucket = (AudioBucket) obj;
        return Intrinsics.areEqual(this.name, audioBucket.name) && Intrinsics.areEqual(this.bucketId, audioBucket.bucketId) && Intrinsics.areEqual(this.path, audioBucket.path) && Intrinsics.areEqual(this.count, audioBucket.count) && Intrinsics.areEqual(this.audioId, audioBucket.audioId) && Intrinsics.areEqual(this.albumId, audioBucket.albumId);
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, a null field
     * counting as 0; for example, a bucket with all six fields null hashes to 0.
     */
    public final int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        Long bucketId = this.bucketId;
        result = (result + (bucketId == null ? 0 : bucketId.hashCode())) * 31;
        String path = this.path;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        Integer count = this.count;
        result = (result + (count == null ? 0 : count.hashCode())) * 31;
        Long audioId = this.audioId;
        result = (result + (audioId == null ? 0 : audioId.hashCode())) * 31;
        Long albumId = this.albumId;
        int albumHash = 0;
        if (albumId != null) {
            albumHash = albumId.hashCode();
        }
        return result + albumHash;
    }

    public final String toString() {
        String name = this.name;
        Long bucketId = this.bucketId;
        return "AudioBucket(name=" + name + ", id=" + bucketId + ", path=" + this.path + ", count=" + this.count + ", audioId=" + this.audioId + ", albumId=" + this.albumId + ")";
    }
}
