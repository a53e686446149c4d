/*
 * One short name for several roles (R6): the base of the app's resource table entries, o_2(flags,
 * size) (ResourceMapEntry extends it; r(cache, locale) is an entry's string value, none in the base);
 * the protobuf output the app's message writer writes through (B(field, wireType) a tag, D(value) a
 * varint, kept in a plain byte buffer; d the writer bound to it); the HTTP logging settings
 * o_2(0, 11) (b and c the levels, f the log tag); and BufferCodec's input.
 */
package com.google.android.material.textfield;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import android.resources.ResourceCache;

public class o_2 {
    public static String f;

    public final byte a;
    public int b;
    public int c;
    public Object d;
    public final int e;
    public final ByteArrayOutputStream g = new ByteArrayOutputStream();

    public o_2(byte flags, int size) {
        this.a = flags;
        this.e = size;
    }

    public String r(ResourceCache cache, Locale locale) {
        return null;
    }

    public void B(int fieldNumber, int wireType) {
        D((fieldNumber << 3) | wireType);
    }

    public void D(int value) {
        while ((value & ~0x7F) != 0) {
            g.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        g.write(value);
    }
}
