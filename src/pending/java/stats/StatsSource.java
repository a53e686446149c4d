package stats;

/**
 * Where a stats record comes from; app.ui.DispatchCallback's type-20 constructor takes it and
 * reads nothing from it.
 */
public interface StatsSource {
}
