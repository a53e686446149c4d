/*
 * Mutable holder of a storage location's name, path, sizes, count and time.
 */
package app.usage;

public final class StorageStats {
   public String name;
   public String path;
   public long total;
   public long used;
   public long free;
   public long count;
   public long time;
}
