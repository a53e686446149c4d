// Stand-in for the document of androidx.pdf's viewer under its short name k_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served), with the calls its users make: B0(page, query) the text matches of a page (null for
// none), o1(page, record) applies a form edit record to a page, A0(value) hands the document a listener's value.
package k4;

import java.util.List;

public interface k_2 {
    List B0(int page, String query);

    void o1(int page, Object record);

    void A0(Object value);
}
