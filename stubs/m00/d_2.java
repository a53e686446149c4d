// Stand-in for Kotlin's IntProgressionIterator under its short name d_2: c tells whether a value is left, nextInt
// hands it out.
package m00;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class d_2 implements Iterator<Integer> {
    public final int a;
    public final int b;
    public boolean c;
    public int d;

    public d_2(int first, int last, int step) {
        this.a = step;
        this.b = last;
        this.c = step > 0 ? first <= last : first >= last;
        this.d = c ? first : last;
    }

    public int nextInt() {
        int value = d;
        if (value == b) {
            if (!c) {
                throw new NoSuchElementException();
            }
            c = false;
        } else {
            d += a;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
