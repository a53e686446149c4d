/*
 * Builds short random codes: each generate() call refills a shared 4-character buffer with symbols
 * that SecureRandom draws from a 36-symbol alphabet of lowercase letters and digits, which allows
 * 36^4 = 1,679,616 codes.
 */
package cn.talbetor.common;

import java.security.SecureRandom;
import java.util.Locale;

public final class RandomCodeGenerator {
    public final SecureRandom random;

    public final char[] alphabet;

    public final char[] buffer;

    static {
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
    }

    public RandomCodeGenerator(SecureRandom random) {
        this.random = random;
        this.alphabet = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        this.buffer = new char[4];
    }

    public final String generate() {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = alphabet[random.nextInt(alphabet.length)];
        }
        return new String(buffer);
    }
}
