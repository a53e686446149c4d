package app.support5;

/* The class "Murmur3" scrambles an int: multiply, rotate left by 15, multiply. */
public abstract class Murmur3 {
   public static int mixK1(int i) {
      // Truncating the long product to int gives the same result as a 32-bit wrapping multiply.
      return (int) (Integer.rotateLeft(i * (-862048943), 15) * 461845907L);
   }
}
