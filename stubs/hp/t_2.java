// Stand-in for Gson's UnsafeAllocator under its short name (the app's copy of Gson): the shared allocator a makes an
// instance of a class without calling a constructor, handing on to the real UnsafeAllocator.INSTANCE.
package hp;

import com.google.gson.internal.UnsafeAllocator;

public class t_2 {
    public static final t_2 a = new t_2();

    public Object a(Class cls) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
