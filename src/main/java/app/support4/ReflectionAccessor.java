/*
 * Abstract hooks for reflection: a class's constructor, the method matching a field, record
 * component names and the record check.
 */
package app.support4;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
   public abstract Constructor getConstructor(Class var1);

   public abstract Method getMethod(Class var1, Field var2);

   public abstract String[] getRecordComponentNames(Class var1);

   public abstract boolean isRecord(Class var1);
}
