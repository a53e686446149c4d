package androidx.media3.session;

import com.google.common.base.Function;

/*
 * The step a bitmap loader's callers chain onto a load: it holds its kind (a) and the loader (b)
 * and hands the loaded value on as it is (no caller shows any other change to it).
 */
public final class u3 implements Function {
    public final int a;
    public final Object b;

    public u3(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
