/*
 * Stand-in for Glide's BitmapPool in the app's renamed copy of Glide, under the name the drawable
 * encoder uses: the pool a bitmap resource goes back to; the encoder only hands it on (to
 * encoder.BitmapHolder, which takes any pool).
 */
package bitmaps;

public interface BitmapRecycler {
}
