/*
 * Stands in for sora-editor's Language (not served) under the short name the editor callback
 * uses: the same language type as ay.d_2, so a language of this name passes both casts and can
 * be handed to the editor wherever it takes an ay.d_2.
 */
package zx;

public interface d_2 extends ay.d_2 {
}
