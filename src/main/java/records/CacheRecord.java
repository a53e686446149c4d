/*
 * A cached record kept by id (TaskHolder kind 13's map). It is the record that
 * app.cache.info.CacheRecord holds (done, data, signature, position, length); that class is
 * already in the build, so it can extend this one only once this one is too.
 */
package records;

public class CacheRecord {
}
