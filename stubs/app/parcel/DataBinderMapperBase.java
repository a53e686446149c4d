/*
 * Stand-in for data binding's DataBinderMapper (not served) under the name the callers use: a
 * mapper names the mappers of the libraries it depends on.
 */
package app.parcel;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapperBase {
    public List createDependencies() {
        return Collections.emptyList();
    }
}
