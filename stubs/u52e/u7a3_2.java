/*
 * Stand-in for androidx.annotation's Nullable under the short name u7a3_2 (u7a1_2 is NonNull: the
 * property dialog marks the lists a visit always hands over with u7a1_2, the progress file and the
 * maps that may be absent with u7a3_2): marks a parameter that may be null. Like Nullable, it is
 * kept in class files only and checks nothing at run time.
 */
package u52e;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface u7a3_2 {
}
