package app.support5;

import java.util.logging.Level;
import java.util.logging.Logger;

/* The class "Strings" provides a method to construct a string from a format string that contains placeholders ("%s") and a variable number of additional arguments describing values that should replace the placeholders. This method does not throw exceptions if the count of placeholders within the format string does not match the number of additional arguments; surplus arguments are appended in square brackets. */
public abstract class Strings {
      public static String lenientFormat(String template, Object... args) {
         String text;
         int i = 0;
         while (true) {
            // The first pass turns each argument into text in place, so the caller's args array is
            // changed.
            if (i < args.length) {
               Object obj = args[i];
               if (obj == null) {
                  text = "null";
               } else {
                  try {
                     // When toString throws, the error is logged and a marker naming the class,
                     // identity hash and exception type is used instead.
                     text = obj.toString();
                  } catch (Exception e) {
                     String identity = dramerex.StringConcat.concat3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                     Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                     text = dramerex.StringConcat.concat5("<", identity, " threw ", e.getClass().getName(), ">");
                  }
               }
               args[i] = text;
               i++;
            } else {
               // The capacity allows 16 characters per argument; 3 arguments and a 20-character
               // template start at 68.
               StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
               int argIndex = 0;
               int start = 0;
               while (argIndex < args.length) {
                  // Only the exact two characters %s count as a placeholder, and there is no
                  // escaping.
                  int placeholder = template.indexOf("%s", start);
                  if (placeholder == -1) {
                     break;
                  }
                  sb.append(template, start, placeholder);
                  sb.append(args[argIndex]);
                  argIndex++;
                  start = placeholder + 2;
               }
               sb.append(template, start, template.length());
               // Leftover arguments go in brackets: lenientFormat("a %s", 1, 2, 3) gives "a 1 [2,
               // 3]".
               if (argIndex < args.length) {
                  sb.append(" [");
                  sb.append(args[argIndex]);
                  for (int rest = argIndex + 1; rest < args.length; rest++) {
                     sb.append(", ");
                     sb.append(args[rest]);
                  }
                  sb.append(']');
               }
               return sb.toString();
            }
         }
      }
   }
