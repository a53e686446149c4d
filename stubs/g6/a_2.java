// Stand-in for a statement wrapper of the app's Room copy under the short name a_2: an SQLite statement (o6.c_2)
// that hands every call on to the wrapped statement; the int is the renamed class's variant and is not read.
package g6;

public class a_2 implements o6.c_2 {
    private final o6.c_2 delegate;

    public a_2(o6.c_2 delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public boolean G2() {
        return delegate.G2();
    }

    @Override
    public String k2(int index) {
        return delegate.k2(index);
    }

    @Override
    public String m2(int index) {
        return delegate.m2(index);
    }

    @Override
    public long getLong(int index) {
        return delegate.getLong(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return delegate.getBlob(index);
    }

    @Override
    public boolean isNull(int index) {
        return delegate.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return delegate.getColumnName(index);
    }

    @Override
    public void O(int index) {
        delegate.O(index);
    }

    @Override
    public void Y0(int index, String value) {
        delegate.Y0(index, value);
    }

    @Override
    public void s(int index, long value) {
        delegate.s(index, value);
    }

    @Override
    public void p(int index, double value) {
        delegate.p(index, value);
    }

    @Override
    public void w(int index, byte[] value) {
        delegate.w(index, value);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
