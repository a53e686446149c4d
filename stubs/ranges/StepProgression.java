// Stand-in for Kotlin's IntProgression under the name the app's copied text search uses: first, last and step,
// read as fields.
package ranges;

import kotlin.ranges.IntProgression;

public class StepProgression {
    public final int first;
    public final int last;
    public final int step;

    public StepProgression(int start, int endInclusive, int step) {
        IntProgression real = new IntProgression(start, endInclusive, step);
        this.first = real.getFirst();
        this.last = real.getLast();
        this.step = real.getStep();
    }
}
