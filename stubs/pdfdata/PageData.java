// Stands in for androidx.pdf's page info (pdf-viewer, not served) under the name the callers use: the form widgets
// found on one page. Plain stand-in holding the list it is given.
package pdfdata;

import java.util.Collections;
import java.util.List;

public class PageData {
    public final List<?> formWidgets;

    public PageData(List<?> formWidgets) {
        this.formWidgets = formWidgets == null ? Collections.emptyList() : formWidgets;
    }
}
