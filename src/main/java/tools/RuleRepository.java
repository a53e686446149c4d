/*
 * The slice colours of the cleaner's storage charts, as CleanerFragment loads them into ruleList
 * when its view is built (CleanerCallback and PieChartUpdater colour slice i with entry i, and the
 * slices past the end with a random colour). No colour list is kept in the tree, so loadRules gives
 * an empty list and every slice takes a random colour.
 */
package tools;

import java.util.ArrayList;

public final class RuleRepository {
    private RuleRepository() {
    }

    public static ArrayList<Integer> loadRules() {
        return new ArrayList<>();
    }
}
