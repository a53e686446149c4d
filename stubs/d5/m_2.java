// Stand-in for the last selection menu of androidx.pdf's menu provider under its short name m_2 (the pdf viewer is
// not served): the selection (a) and the entries made for it (b), so the same selection reuses them.
package d5;

import java.util.List;

public final class m_2 {
    public final Object a;
    public final List<?> b;

    public m_2(Object selection, List<?> items) {
        this.a = selection;
        this.b = items;
    }
}
