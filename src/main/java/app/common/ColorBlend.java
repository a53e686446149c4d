/*
 * Blends two ARGB colors in linear light. The RGB channels are decoded from sRGB, blended by ratio
 * and encoded back, while alpha is blended as it is.
 */
package app.common;

import helper.FloatInterpolator;

/**
 *  根据比例(ratio)和两种颜色(col1, col2)进行颜色平滑混合
 */

public abstract class ColorBlend
{

    /**
     * 将 sRGB 颜色分量转换为线性颜色分量
     *
     * @param component 0-1
     */
    public static float srgbToLinear(float component)
    {
        // Piecewise sRGB decoding: a linear segment up to 0.04045, where 0.02 maps to about
        // 0.00155, and a 2.4 power curve above it.
        return component <= 0.04045f
                ? (component / 12.92f)
                : (float) Math.pow((component + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * 将线性颜色分量转换为 sRGB 颜色分量
     *
     * @param component 0-1
     */
    public static float linearToSrgb(float component)
    {
        // Inverse of srgbToLinear. For example, linear 0.5 gives about 0.735, which scales to 188
        // out of 255.
        return component <= 0.0031308f ? (component * 12.92f) : (float) (1.055f *
                Math.pow(component, 1.f / 2.4f) - 0.055f);
    }

    /**
     * 根据比例(ratio)和两种颜色(col1, col2)进行颜色平滑混合
     *
     * @param ratio 0-1
     */
    public static int blendColor(float ratio, int col1, int col2)
    {
        // Equal colors, and ratios at or beyond either end, return an input unchanged with no
        // round-trip rounding.
        if (col1 == col2)
        {// Shortcut for equal colors
            return col1;
        }

        if (ratio <= 0f)
        {
            return col1;
        } else if (ratio >= 1.f)
        {
            return col2;
        }

        // Extract color components as normalized values
        float a1 = ((col1 >> 24) & 0xFF) / 255.f;
        float r1 = ColorBlend.srgbToLinear(((col1 >> 16) & 0xFF) / 255.f);
        float g1 = ColorBlend.srgbToLinear(((col1 >> 8) & 0xFF) / 255.f);
        float b1 = ColorBlend.srgbToLinear((col1 & 0xFF) / 255.f);
        // The 0xFF mask strips the sign extension of >> 24, so an alpha of 200 reads as 200/255
        // rather than a negative value.
        float a2 = ((col2 >> 24) & 0xFF) / 255.f;
        float r2 = ColorBlend.srgbToLinear(((col2 >> 16) & 0xFF) / 255.f);
        float g2 = ColorBlend.srgbToLinear(((col2 >> 8) & 0xFF) / 255.f);
        float b2 = ColorBlend.srgbToLinear((col2 & 0xFF) / 255.f);

        // Blend values by ratio
        float a = FloatInterpolator.lerp(a2, a1, ratio, a1);
        float r = FloatInterpolator.lerp(r2, r1, ratio, r1);
        float g = FloatInterpolator.lerp(g2, g1, ratio, g1);
        float b = FloatInterpolator.lerp(b2, b1, ratio, b1);

        // Convert linear color components to 8-bit color
        r = ColorBlend.linearToSrgb(r) * 255.f;
        // Alpha is only rescaled by 255 before packing. Math.round(a * 255) << 24 sets the int's
        // sign bit for alpha above 127, which is how an ARGB int stores it.
        g = ColorBlend.linearToSrgb(g) * 255.f;
        b = ColorBlend.linearToSrgb(b) * 255.f;

        // Merge color components into a single int (ARGB)
        return ((Math.round(a * 255) << 24) |
                (Math.round(r) << 16) |
                (Math.round(g) << 8) |
                Math.round(b));
    }
}
