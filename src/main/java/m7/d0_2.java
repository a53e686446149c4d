/*
 * The worker wrapper as the trace-ending step of a worker run sees it (another version of e0_2):
 * a_2 the work spec, whose hash code names the async trace section, and f the configuration, whose
 * tracer (o) ends it.
 */
package m7;

public class d0_2 {
    public final t7.q_2 a_2;
    public final Configuration f;

    public d0_2(t7.q_2 workSpec, Configuration configuration) {
        this.a_2 = workSpec;
        this.f = configuration;
    }

    /** The part of WorkManager's configuration the wrapper reads: its tracer. */
    public static class Configuration {
        public final l7.g_2 o;

        public Configuration(l7.g_2 tracer) {
            this.o = tracer;
        }
    }
}
