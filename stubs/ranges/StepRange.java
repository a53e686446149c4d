// Stand-in for Kotlin's IntRange under the name the app's copied text search uses: the progression from start to
// endInclusive by step, as StepProgression.
package ranges;

public class StepRange extends StepProgression {
    public StepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
