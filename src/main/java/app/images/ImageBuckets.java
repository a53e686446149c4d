/*
 * Ids of the image picker's buckets: allBucketId stands for "all images", which no real bucket id
 * takes (as MediaPlatformHelper.allImagesBucketId).
 */
package app.images;

public final class ImageBuckets {
    public static long allBucketId = Integer.MIN_VALUE;

    private ImageBuckets() {
    }
}
