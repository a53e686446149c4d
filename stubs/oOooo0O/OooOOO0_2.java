/*
 * Stand-in for androidx.annotation's Nullable under the short name OooOOO0_2: marks a field,
 * parameter or return value that may be null. Like Nullable, it is kept in class files only and
 * checks nothing at run time.
 */
package oOooo0O;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface OooOOO0_2 {
}
