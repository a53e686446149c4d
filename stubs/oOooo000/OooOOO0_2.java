/*
 * Stand-in for greenDAO's WhereCondition under the short name OooOOO0_2: a condition of a query's
 * WHERE clause (the callers pass an empty array of them as a query builder's further conditions).
 * It is greenDAO's WhereCondition, so a served condition's calls apply to it.
 */
package oOooo000;

import org.greenrobot.greendao.query.WhereCondition;

public interface OooOOO0_2 extends WhereCondition {
}
