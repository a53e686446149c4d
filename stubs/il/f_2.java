// Stand-in for material's TabLayout.Tab under its short name: a(text) sets the tab's text. It is the real Tab.
package il;

import com.google.android.material.tabs.TabLayout;

public class f_2 extends TabLayout.Tab {
    public f_2 a(CharSequence text) {
        setText(text);
        return this;
    }
}
