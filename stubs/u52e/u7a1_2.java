/*
 * Stand-in for androidx.annotation's NonNull under the short name u7a1_2: marks a parameter that is
 * never null. Like NonNull, it is kept in class files only and checks nothing at run time.
 */
package u52e;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface u7a1_2 {
}
