/*
 * Stand-in for Lottie's MutablePair under the name the callers use (the font asset manager's
 * reusable lookup key of family and style): it is the real pair; the kind number is kept.
 */
package fonts;

import com.airbnb.lottie.model.MutablePair;

public final class FontKey extends MutablePair<Object> {
    public final int kind;

    public FontKey(int kind) {
        this.kind = kind;
    }
}
