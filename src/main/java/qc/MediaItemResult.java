/*
 * The result of loading one item of the audio player's list: a gives the loaded media item.
 */
package qc;

public interface MediaItemResult {
    Object a();
}
