/*
 * Serializes a Color as one int: encoding writes the Color's field a, and decoding reads an int
 * and wraps it in a new Color. The descriptor method d builds a primitive descriptor named
 * "Color", but first checks that no serializer registered in TransparentActAdapter already reports
 * that name.
 */
package app.color;

import dramerex.c3_2;

import com.vanniktech.ui.Color;

import descriptors.PrimitiveDescriptor;
import descriptors.TransparentActAdapter;

import g00.w_2;

import java.util.Iterator;

import m00.e_2;

import text.StringSearch;
import text.TextUtils;

import app.util3.va_2;

/**
 * Serializes a Color as its packed ARGB int under the serial name "Color".
 */
public final class ColorSerializer implements d10.a_2 {
    public static final ColorSerializer INSTANCE = new ColorSerializer();

    @Override
    public final void a(f6.a_2 encoder, Object value) {
        encoder.j(((Color) value).a);
    }

    @Override
    public final Object b(va_2 decoder) {
        // The int is passed to Color unchecked, so decoding accepts any 32-bit value.
        int value = decoder.j();
        e_2 range = ColorConstants.channelRange;
        return new Color(value);
    }

    @Override
    public final f10.d_2 d() {
        f10.b kind = f10.b.j;
        if (StringSearch.isBlank("Color")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Each registered serializer's descriptor is built and its name compared, and any match
        // throws with that serializer's class name.
        Iterator iterator = TransparentActAdapter.serializers.values().iterator();
        while (iterator.hasNext()) {
            d10.a_2 serializer = (d10.a_2) iterator.next();
            if ("Color".equals(serializer.d().i())) {
                throw new IllegalArgumentException(TextUtils.trimIndent(c3_2.q("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                        "Color", " there already exists ").append(w_2.a(serializer.getClass()).c())
                        .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .toString()));
            }
        }
        return new PrimitiveDescriptor("Color", kind);
    }
}
