// Stand-in for Jackson's ContentReference under the name the app's JSON writer copy uses: the output written to and
// whether it is text, as the served reference.
package jsonio;

import com.fasterxml.jackson.core.io.ContentReference;

public class JsonOutput {
    public final ContentReference reference;

    public JsonOutput(Object content, boolean textual) {
        this.reference = ContentReference.construct(textual, content);
    }
}
