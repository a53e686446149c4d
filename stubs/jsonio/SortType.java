// Stand-in for Jackson's SerializableString under the name the app's JSON writer copy uses: the mapper's root value
// separator, handed to a writer when it is not the default one.
package jsonio;

import com.fasterxml.jackson.core.SerializableString;

public interface SortType extends SerializableString {
}
