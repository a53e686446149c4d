// Stand-in for the emoji library's Emoji (vanniktech emoji, not served) under its short name a: a is the emoji's
// text, e its variants (skin tones and the like; the stand-in's emoji have none).
package uw;

import java.util.Collections;
import java.util.List;

public final class a {
    public final String a;
    public final List e;

    public a(String text) {
        this.a = text;
        this.e = Collections.emptyList();
    }
}
