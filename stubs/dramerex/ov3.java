// Stands in for the mobile ads SDK's set of signal contributors (obfuscated, not served) under its short name: a is the set.
package dramerex;

import java.util.LinkedHashSet;
import java.util.Set;

public class ov3 {
    public final Set a = new LinkedHashSet();
}
