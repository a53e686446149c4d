/*
 * Converts between non-negative BigIntegers and strings in base 62. A digit's value is its index
 * in the alphabet. Decoding rejects empty strings, characters outside the alphabet and values over
 * 128 bits.
 */
package cn.talbetor.common;

import java.math.BigInteger;
import java.util.regex.Pattern;

public abstract class Base62 {

    /**
     * Position gives the digit value: '0'..'9' are 0..9, 'a'..'z' are 10..35 and 'A'..'Z' are
     * 36..61.
     */
    private static final String base62Digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final BigInteger base = BigInteger.valueOf(62);
    /**
     * The same digits as bytes, in the same order, for building lookup tables.
     */
    public static final byte[] ALPHABET = base62Digits.getBytes();

    public static BigInteger decode(String s) {
        if (s.length() == 0) {
            throw new IllegalArgumentException(dramerex.g_2.y("string '", s, "' must not be empty"));
        }
        // The empty case was rejected above, so this only has to reject characters outside the
        // alphabet.
        if (!Pattern.matches("[0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ]*", s)) {
            throw new IllegalArgumentException(dramerex.g_2.y("String '", s, "' contains illegal characters, only '" + base62Digits + "' are allowed"));
        }

        int len = s.length();
        BigInteger result = BigInteger.ZERO;

        // Digits are read from the right, each times 62^i; for "1A", 'A' gives 36*1 and '1' gives
        // 1*62, total 98.
        for (int i = 0; i < len; i++) {
            int index = base62Digits.indexOf(s.charAt(len-i-1));
            BigInteger digit = BigInteger.valueOf(index);
            digit = digit.multiply(base.pow(i));
            result = result.add(digit);
            // The size is checked after every digit, so input over 128 bits fails as soon as it
            // passes the limit.
            if (result.bitLength() > 128) {
                throw new IllegalArgumentException(
                        "String contains '" + s
                                + "' more than 128bit information (" + result.bitLength() + "bit)");
            }
        }

        return result;
    }

    public static String encode(BigInteger i) {
        if (i.compareTo(BigInteger.ZERO) < 0) {
            throw new IllegalArgumentException("number must not be negative");
        }

        StringBuilder result = new StringBuilder();
        // Repeated division by 62 yields digits least significant first, so each one is inserted
        // at the front; 98 gives remainder 36 ('A'), then 1 ('1'), giving "1A".
        while (i.compareTo(BigInteger.ZERO) > 0) {
            BigInteger[] quotientAndRemainder = i.divideAndRemainder(base);
            i = quotientAndRemainder[0];
            int digit = quotientAndRemainder[1].intValue();
            result.insert(0, base62Digits.charAt(digit));
        }

        // Zero never enters the loop, so it needs this explicit "0".
        if (result.length() == 0) {
            return "0";
        } else {
            return result.toString();
        }
    }
}
