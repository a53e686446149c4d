/*
 * The DAO the app-info rows are looked up by key through: the stored app entries' DAO
 * (core.AppInfoDao), whose database is the Room database its writes run on.
 */
package app.data;

public abstract class JwtTokenDao extends core.AppInfoDao {
}
