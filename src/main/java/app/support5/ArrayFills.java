/*
 * Sets every slot of a short array to 1024.
 */
package app.support5;

import java.util.Arrays;

public abstract class ArrayFills {
   public static final void fillWith1024(short[] sArr) {
      Arrays.fill(sArr, (short) 1024);
   }
}
