/* Stand-in for Guava's ImmutableList.Builder (as ML Kit's shaded copy exposes it) under the name the barcode logging task uses: toSpec() builds the list collected so far. */
package effects;

import com.google.common.collect.ImmutableList;

public interface EffectConfig {
    ImmutableList<Object> toSpec();
}
