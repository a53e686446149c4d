/*
 * Maps a string to a LanguageInfo by finding a CipherEngine, first through LocaleRegistry.findKey
 * and, if that gives no engine, through EngineKey.tryParse. It returns null when both fail;
 * otherwise the engine's fields fill the result along with the input string.
 */
package app.support4;

import engine.EngineKey;
import g40.LocaleRegistry;
import s60.LanguageInfo;
import t40.CipherEngine;

public abstract class DescriptorResolver {
   public static LanguageInfo resolveDescriptor(String var0) {
      CipherEngine var1;
      EngineKey var2 = LocaleRegistry.findKey(var0);
      if (var2 == null) {
         var1 = null;
      } else {
         var1 = LocaleRegistry.getEngine(var2);
      }

      if (var1 == null) {
         EngineKey var3 = EngineKey.tryParse(var0);
         if (var3 != null) {
            var1 = LocaleRegistry.getEngine(var3);
         }
      }

      if (var1 == null) {
         return null;
      }

      return new LanguageInfo(var0, var1.holder.value, var1.base.normalize(), var1.primary, var1.secondary, var1.extra());
   }
}
