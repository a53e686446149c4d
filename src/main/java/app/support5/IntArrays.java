/*
 * Converts between int values and their boxed, textual and byte forms. It copies collections to
 * int arrays, wraps arrays as lists, assembles big-endian ints from four bytes, parses decimal
 * text without exceptions, and narrows longs either with a range check or by clamping.
 */
package app.support5;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.support4.Preconditions;
import primitives.DigitTable;
import primitives.IntArrayView;

public abstract class IntArrays {
    public static int[] toIntArray(Collection collection) {
        // An IntArrayView is copied straight from its backing array over the [from, to) slice,
        // avoiding a pass over boxed elements.
        if (collection instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) collection;
            return Arrays.copyOfRange(intArrayView.array, intArrayView.from, intArrayView.to);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // A null element throws NullPointerException here, before the Number cast.
            obj.getClass();
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    public static List asList(int... values) {
        // Empty input yields the shared immutable empty list instead of a zero-length view.
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayView(0, values.length, values);
    }

    public static int bytesToInt(byte b, byte b2, byte b3, byte b4) {
        // The first byte needs no mask because its sign bits are shifted out. The others are
        // masked so that negative bytes do not spread ones. Example: 0x01, 0x02, 0x03, 0x04 gives
        // 0x01020304.
        return (b << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    // Parses a decimal integer, returning null when the text is malformed or out of int range.
    public static Integer parseIntOrNull(String str) {
        str.getClass();
        Long parsed;
        parse: {
            if (!str.isEmpty()) {
                int start = 0;
                if (str.charAt(0) == '-') {
                    start = 1;
                }
                if (start != str.length()) {
                    int position = start + 1;
                    char first = str.charAt(start);
                    byte digit;
                    // Characters outside ASCII get digit -1, so they always fail the 0–9 test.
                    if (first < '\u0080') {
                        digit = DigitTable.digits[first];
                    } else {
                        byte[] digits = DigitTable.digits;
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE can be represented.
                        long accumulator = -digit;
                        long radix = 10;
                        // An accumulator below this limit would overflow when multiplied by ten.
                        long limit = Long.MIN_VALUE / radix;
                        while (true) {
                            if (position >= str.length()) {
                                if (start != 0) {
                                    parsed = accumulator;
                                    break parse;
                                }
                                // Long.MIN_VALUE has no positive counterpart, so an unsigned input
                                // of that magnitude is rejected.
                                if (accumulator == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accumulator;
                                break parse;
                            }
                            int following = position + 1;
                            char current = str.charAt(position);
                            byte currentDigit;
                            if (current < '\u0080') {
                                currentDigit = DigitTable.digits[current];
                            } else {
                                byte[] digits = DigitTable.digits;
                                currentDigit = -1;
                            }
                            if (currentDigit < 0 || currentDigit >= 10 || accumulator < limit) {
                                break;
                            }
                            long scaled = accumulator * radix;
                            long digitValue = currentDigit;
                            // Rejects the digit when subtracting it from the scaled value would go
                            // past Long.MIN_VALUE.
                            if (scaled < digitValue + Long.MIN_VALUE) {
                                break;
                            }
                            accumulator = scaled - digitValue;
                            position = following;
                        }
                        parsed = null;
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
        }
        // Values that fit a long but not an int also yield null. "2147483648" parses to a long
        // whose intValue is negative, so it is rejected, while "-42" accumulates -4, then -42, and
        // returns -42.
        if (parsed == null || parsed.longValue() != parsed.intValue()) {
            return null;
        }
        return Integer.valueOf(parsed.intValue());
    }

    public static int toIntChecked(long value) {
        int i = (int) value;
        // The condition is true only when narrowing kept the value; 2^31 narrows to -2^31, so it
        // fails.
        Preconditions.checkRange(value, "Out of range: %s", i == value);
        return i;
    }

    public static int toIntSaturated(long value) {
        // Clamps instead of wrapping: 3,000,000,000 returns Integer.MAX_VALUE.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
