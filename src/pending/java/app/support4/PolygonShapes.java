/*
 * Builds Shape outlines as flat x,y vertex arrays centered on the origin and hands them to
 * ShapeBuilder with the given rounding.
 */
package app.support4;

import java.util.List;
import r1.MathConstants;
import r1.RoundingMode2;
import r1.Shape;
import g00.Intrinsics;

public abstract class PolygonShapes {
   public static final Shape createRectangle(float var0, RoundingMode2 var1, List var2) {
      Intrinsics.checkNotNullParameter(var1, "rounding");
      // var0 is the full width and the height is fixed at 1, so a width of 2 gives the corners (1,
      // 0.5), (-1, 0.5), (-1, -0.5) and (1, -0.5).
      var0 /= 2.0F;
      float var3 = 0.0F - var0;
      float var4 = 1.0F / 2.0F;
      float var5 = 0.0F - var4;
      float var6 = 0.0F + var0;
      var4 += 0.0F;
      return ShapeBuilder.createFromVertices(new float[]{var6, var4, var3, var4, var3, var5, var6, var5}, var1, var2, 0.0F, 0.0F);
   }

   public static final Shape createStar(int var0, float var1, RoundingMode2 var2) {
      Intrinsics.checkNotNullParameter(var2, "rounding");
      // The outer radius is 1, so the inner radius must lie strictly between 0 and 1.
      if (var1 > 0.0F) {
         if (var1 >= 1.0F) {
            throw new IllegalArgumentException("innerRadius must be less than radius");
         } else {
            int var4 = 0;
            float[] var3 = new float[var0 * 4];

            // outer and inner vertices alternate, each pair spanning one step of the circle
            for(int var5 = 0; var5 < var0; ++var5) {
               // The angle step is pi / var0: with var0 = 4, outer points sit at 0, pi/2, pi and
               // 3pi/2, and inner ones halfway between them.
               float var6 = MathConstants.FLOAT_PI / (float)var0;
               long var9 = MathConstants.radialToCartesian(1.0F, (float)(var5 * 2) * var6);
               var3[var4] = MathUtils.getX(var9) + 0.0F;
               int var7 = var4 + 1;
               var3[var7] = MathUtils.getY(var9) + 0.0F;
               var9 = MathConstants.radialToCartesian(var1, (float)(var5 * 2 + 1) * var6);
               var3[var7 + 1] = MathUtils.getX(var9) + 0.0F;
               var3[var7 + 2] = MathUtils.getY(var9) + 0.0F;
               var4 += 4;
            }

            return ShapeBuilder.createFromVertices(var3, var2, (List)null, 0.0F, 0.0F);
         }
      } else {
         throw new IllegalArgumentException("Star radii must both be greater than 0");
      }
   }

   public static Shape createCornerStar(int var0) {
      byte var1;
      // Odd input gives 8 sides and even input 10. A radius of 1 / cos(pi / n) puts each edge
      // midpoint at distance 1, which is about 1.082 for 8 sides.
      if ((var0 & 1) != 0) {
         var1 = 8;
      } else {
         var1 = 10;
      }

      return ShapeBuilder.createPolygon(var1, 1.0F / (float)Math.cos(MathConstants.FLOAT_PI / (float)var1), new RoundingMode2(2), (List)null);
   }
}
