package chain;

/**
 * A step of a chain with the two amounts it adds to a stats record's totals
 * (app.ui.DispatchCallback type 20 folds them into each record).
 */
public class ChainTask {
    public long firstDelta;
    public long secondDelta;
}
