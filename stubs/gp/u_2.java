/*
 * Stand-in for Gson's UnsafeAllocator under the short name u_2: a (the shared allocator) makes
 * an instance of a class without running a constructor, through sun.misc.Unsafe.allocateInstance
 * as Gson does.
 */
package gp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    public Object a(Class cls) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocateInstance.invoke(unsafe, cls);
    }
}
