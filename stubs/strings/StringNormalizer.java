/*
 * Stands in for Bouncy Castle's Strings case helpers as the renamed named curve tables use them:
 * curve names are looked up in lower case (normalize), the NIST aliases such as "P-256" in upper
 * case (normalizeAlias). Hands on to the served Strings.
 */
package strings;

import org.bouncycastle.util.Strings;

public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String name) {
        return Strings.toLowerCase(name);
    }

    public static String normalizeAlias(String name) {
        return Strings.toUpperCase(name);
    }
}
