/*
 * Immutable value pairing a library name with an event type. equals and hashCode use both fields,
 * and toString always reports enableFirelog=true.
 */
package app.support4;

import dramerex.g_2;

public final class LoggingOptions {
   public final String libraryName;
   public final int eventType;

   public LoggingOptions(String var1, int var2) {
      this.libraryName = var1;
      this.eventType = var2;
   }

   @Override
   public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else {
         return o instanceof LoggingOptions && this.libraryName.equals(((LoggingOptions) o).libraryName) && this.eventType == ((LoggingOptions) o).eventType;
      }
   }

   @Override
   public final int hashCode() {
      // Each part is XORed in and multiplied by 1000003, with a fixed constant mixed in between
      // name and type; libraryName must be non-null here and in equals.
      return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ this.eventType;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
            .append(", enableFirelog=true, firelogEventType=");
      return g_2.k(this.eventType, "}", var1);
   }
}
