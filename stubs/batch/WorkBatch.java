// Stands in for a batch of the mobile ads SDK (obfuscated, not served) under the name the callers use: the items a
// p52 collector works through, one task each.
package batch;

import java.util.ArrayList;
import java.util.List;

public class WorkBatch {
    public final List<Object> items = new ArrayList<>();
}
