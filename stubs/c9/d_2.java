/*
 * Stand-in for Dagger's InstanceFactory under the short name d_2: a factory that gives the one
 * instance it was made with (a).
 */
package c9;

public final class d_2 implements bp.b {
    public final Object a;

    public d_2(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.a = instance;
    }

    @Override
    public Object get() {
        return this.a;
    }
}
