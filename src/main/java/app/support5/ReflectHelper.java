package app.support5;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/* The class "ReflectHelper" allows the retrieval of field values from objects, modification of field values and method invocations through reflection. */
public abstract class ReflectHelper {
   /** The method "getFieldValue(Object, String)" returns the value of the field with the specified name, searched in the object's class and its superclasses. */
   public static Object getFieldValue(Object data, String name) {
      try {
         Field field = null;
         // Walks up from the runtime class and stops before Object; the nearest declaring class
         // wins, so a subclass field hides a superclass one.
         for(Class clazz = data.getClass(); field == null && clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
               field = clazz.getDeclaredField(name); /* look the field up in this class */
            } catch(Exception ignored) {
            }
         }
         // A missing field logs an error with a stack trace and returns null, the same as a failed
         // read.
         if(field != null) {
            field.setAccessible(true);
            return field.get(data); /* read the field value from the given object */
         } else {
            Log.e("ReflectHelper", "Failed to find filed:" + name + " in " + data, new Exception());
         }
      } catch(Exception e) {
         Log.e("ReflectHelper", "Failed to get value for:", e);
      }
      return null;
   }

   /** The method "invokeSetItemLimit(Object, Object...)" invokes "setItemLimit" on the given object, looked up by the runtime classes of the arguments. */
   public static void invokeSetItemLimit(Object data, Object... args) {
      int numParams = args.length;
      Class[] parameterTypes = new Class[numParams];
      for(int i = 0; i < numParams; i++) {
         // Parameter types are the exact runtime classes, so a method declared with a supertype or
         // primitive parameter is not found; a null argument throws NullPointerException.
         parameterTypes[i] = args[i].getClass(); /* parameter classes */
      }
      Class cls = data.getClass();
      Method method = null;
      try {
         method = cls.getDeclaredMethod("setItemLimit", parameterTypes); /* look "setItemLimit" up with these parameter classes */
      } catch(Exception e) {
      }
      if(method == null) { /* not declared in the class itself */
         // This loop does not stop at a match, so the topmost declaring class below Object is the
         // one whose method is used.
         for(Class superClazz = cls.getSuperclass(); superClazz != null && superClazz != Object.class; superClazz = superClazz.getSuperclass()) {
            try {
               method = superClazz.getDeclaredMethod("setItemLimit", parameterTypes); /* try with superclasses */
            } catch(Exception e) {
            }
         }
      }
      if(method == null) { /* not found anywhere */
         Log.w("ReflectHelper", "Cannot find method <setItemLimit> in class:" + cls.getName());
         return;
      }
      try {
         method.setAccessible(true);
         // Exceptions from the invoked method are only logged, never rethrown.
         method.invoke(data, args); /* invoke the underlying method represented by this object */
      } catch(Exception e) {
         Log.e("ReflectHelper", "Failed to invoke method: setItemLimit", e);
      }
   }

   /** The method "setFieldValue(Object, Object, String)" sets the field with the specified name on the given object. */
   public static void setFieldValue(Object clone, Object other, String name) {
      try {
         // The search starts at the runtime class of clone, and any error is only logged.
         setFieldOnClass(clone.getClass(), clone, name, other);
      } catch(Exception e) {
         Log.e("ReflectHelper", "Failed to set value for: ".concat(name), e);   
      }
   }

   /**
    * Returns true only when the field was found and written; otherwise it returns false.
    */
   public static boolean setFieldOnClass(Class clazz, Object clone, String name, Object other) {
      try {
         Field field = null;
         // clazz advances during the search, so after a miss it is null or Object.class, and that
         // value is what the log shows.
         for(; field == null && clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
               field = clazz.getDeclaredField(name); /* look the field up in this class */
            } catch(Exception e) {
            }
         }
         if(field == null) { /* not found in the class hierarchy */
            Log.e("ReflectHelper", "Failed to find filed " + name + " in: " + clazz);
            return false;
         }
         field.setAccessible(true);
         field.set(clone, other); /* write the value into the given object */
         return true;
      } catch(Exception e) {
         Log.e("ReflectHelper", "Failed to set value for: ".concat(name), e);
         return false;
      }
   }
}
