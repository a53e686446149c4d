/*
 * Samples a width-by-height grid of bits from an image through a projective transform. Row by row,
 * the center of each output cell goes into a reused buffer, is mapped through the transform's nine
 * coefficients, is nudged onto the image if it lands one pixel outside, and is then read from the
 * image. A point further out, or one whose image read fails, aborts with GridNotFoundException.
 */
package app.support4;

import bitgrid.BitGrid;
import grid.GridTransform;
import scan.GridNotFoundException;

public abstract class SampleBitMatrix {
    public static BitGrid sampleGrid(BitGrid image, int width, int height, GridTransform transform)
            throws GridNotFoundException {
        if (width <= 0 || height <= 0) {
            throw GridNotFoundException.create();
        }
        BitGrid bits = new BitGrid(width, height);
        // Interleaved x,y pairs, two floats per column, refilled for every row.
        float[] points = new float[2 * width];
        int x, y;
        for (y = 0; y < height; y++) {
            int max = points.length;
            float iValue = (float) y + 0.5f;
            for (x = 0; x < max; x += 2) {
                // Column x/2 gets its cell center; e.g. column 3 of row 0 holds (3.5, 0.5).
                points[x] = (float) (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }

            float a = transform.a;
            float b = transform.b;
            float c = transform.c;
            float d = transform.d;
            float e = transform.e;
            float f = transform.f;
            float g = transform.g;
            float h = transform.h;
            float i = transform.i;
            x = 0;
            max = points.length;
            while (x < max) {
                float px = points[x];
                float py = points[x + 1];

                // Maps each point in place as x' = (a*px + d*py + g) / w and y' = (b*px + e*py +
                // h) / w with w this denominator; with a = e = i = 1 and the rest 0 the point
                // stays put.
                float denominator = c * px + f * py + i;
                points[x] = (a * px + d * py + g) / denominator;
                points[x + 1] = (b * px + e * py + h) / denominator;

                x += 2;
            }

            int maxX = image.width;
            int maxY = image.height;

            // Pull points lying just outside the image back onto its edge, from the start of the row.
            int inc = 1;
            // Stops at the first point that needed no change. Truncation toward zero means -0.7
            // reads as 0 and is kept, -1.3 reads as -1 and is moved to 0, and -2.1 throws; with
            // maxX 100, 100.4 becomes 99.
            for (int j = 0; j < points.length && inc != 0; j += 2) {
                int px = (int) points[j];
                int py = (int) points[j + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw GridNotFoundException.create();
                }
                inc = 0;
                if (px == -1) {
                    points[j] = 0.0f;
                    inc = 1;
                } else if (px == maxX) {
                    points[j] = maxX - 1;
                    inc = 1;
                }
                if (py == -1) {
                    points[j + 1] = 0.0f;
                    inc = 1;
                } else if (py == maxY) {
                    points[j + 1] = maxY - 1;
                    inc = 1;
                }
            }

            // The same from the end of the row.
            inc = 1;
            // Needed because the forward pass stops at the first in-range point, so it never
            // reaches points near the far end.
            for (int j = points.length - 2; j >= 0 && inc != 0; j -= 2) {
                int px = (int) points[j];
                int py = (int) points[j + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw GridNotFoundException.create();
                }
                inc = 0;
                if (px == -1) {
                    points[j] = 0.0f;
                    inc = 1;
                } else if (px == maxX) {
                    points[j] = maxX - 1;
                    inc = 1;
                }
                if (py == -1) {
                    points[j + 1] = 0.0f;
                    inc = 1;
                } else if (py == maxY) {
                    points[j + 1] = maxY - 1;
                    inc = 1;
                }
            }

            for (x = 0; x < max; x += 2) {
                try {
                    // Sets bit (x/2, y) when the image pixel at the truncated point is set.
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        bits.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    // A point that still lies outside the image means the grid cannot be sampled.
                    throw GridNotFoundException.create();
                }
            }
        }

        return bits;
    }
}
