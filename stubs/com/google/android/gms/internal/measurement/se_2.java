/* Stand-in for the flag storage options of Google's inlined flag code (measurement not served) under its short name: w() says whether storage options are set, B() the storage kinds. The plain options set none. */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Set;

public final class se_2 {
    public boolean w() {
        return false;
    }

    public Set<p1_2> B() {
        return Collections.emptySet();
    }
}
