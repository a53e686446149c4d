/*
 * Random names: the LAN chat's random device name and the names of temporary folders. A name is
 * eight characters drawn from lower-case letters and digits.
 */
package cn.talbetor.common;

import java.security.SecureRandom;

public final class RandomNameGenerator {

    private static final char[] ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomNameGenerator() {
    }

    public static String generate() {
        char[] name = new char[8];
        for (int i = 0; i < name.length; i++) {
            name[i] = ALPHABET[RANDOM.nextInt(ALPHABET.length)];
        }
        return new String(name);
    }
}
