/*
 * Stand-in for Firebase Sessions' RemoteSettings under the short name e_2 (not served): a the time
 * provider (a() the current time, c its milliseconds), e the settings cache the fetched configs go
 * to (c stores them), g the cache duration used when the server gives none (24 hours, in seconds).
 */
package cp;

public class e_2 {
    public static final int g = 24 * 60 * 60;

    public final Clock a = new Clock();
    public final Cache e = new Cache();

    /** The time provider: a() the current time. */
    public static class Clock {
        public Time a() {
            return new Time(System.currentTimeMillis());
        }
    }

    /** A point in time: c its milliseconds. */
    public static class Time {
        public final long c;

        public Time(long millis) {
            this.c = millis;
        }
    }

    /** The settings cache: c stores the configs, b gives the ones stored last. */
    public static class Cache {
        private volatile i configs = j_2.b_2;

        public void c(i newConfigs) {
            configs = newConfigs;
        }

        public i b() {
            return configs;
        }
    }
}
