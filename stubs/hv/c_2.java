// Plain stand-in for androidx.pdf's smart-action provider under its short name c_2 (the pdf viewer and its text
// classifier part are not served): p(selection) gives the entries it offers for a text selection, here none.
package hv;

import java.util.Collections;
import java.util.List;

public class c_2 {
    public List<Object> p(Object selection) {
        return Collections.emptyList();
    }
}
