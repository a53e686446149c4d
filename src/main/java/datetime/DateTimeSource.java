/*
 * The date-time that a print context reads its fields and queries from (threetenbp's
 * TemporalAccessor in the app's own copy of the date code).
 */
package datetime;

import temporal.KeyedContext;

public interface DateTimeSource extends KeyedContext {
}
