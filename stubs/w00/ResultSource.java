// Stand-in for a kotlinx.coroutines Flow of ad load results under the name the callers use: it is the real Flow type.
package w00;

import kotlinx.coroutines.flow.Flow;

public interface ResultSource extends Flow<Object> {
}
