/*
 * Stand-in for androidx.annotation's NonNull under the short name OooOO0o_2: marks a field,
 * parameter or return value that is never null. Like NonNull, it is kept in class files only and
 * checks nothing at run time.
 */
package oOooo0O;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface OooOO0o_2 {
}
