// Stand-in for Glide's EngineJobListener under the short name p_2: told about finished and cancelled jobs; the
// callers only hold it.
package da;

public interface p_2 {
}
