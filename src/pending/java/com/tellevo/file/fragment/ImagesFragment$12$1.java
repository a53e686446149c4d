/*
 * Runnable that deletes every image of the captured bucket by calling the fragment's
 * deleteBucketEverywhere when run.
 */
package com.tellevo.file.fragment;

public class ImagesFragment$12$1 implements Runnable {
	public final ImagesFragment$12 outer;

	public ImagesFragment$12$1(final ImagesFragment$12 outer) {
		this.outer = outer;
	}

	public void run() {
		outer.fragment.deleteBucketEverywhere(outer.bucketItem);
	}
}
