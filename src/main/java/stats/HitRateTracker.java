package stats;

/**
 * Tracks how many classified samples fall below a weight threshold and
 * derives a rate from the hits and the total.
 */
public abstract class HitRateTracker {

    public int[] weights;
    public float scale;
    public int total;
    public int hits;

    public HitRateTracker() {
        reset();
    }

    /**
     * Calculates the hit rate, clamped to the range 0.01 to 0.99.
     *
     * @return The hit rate.
     */
    public final float rate() {
        // An empty tracker, or one with five or fewer hits, reports the 0.01 floor.
        if (total <= 0 || hits <= 4) {
            return 0.01f;
        }
        if (total == hits) {
            return 0.99f;
        }
        // Only the upper bound is applied here. With hits 6, total 20 and scale 1, the rate is
        // 6/14 ≈ 0.43. With hits 6, total 10 and scale 1, it is 1.5, which is clamped to 0.99. A
        // scale of 0 gives float infinity, which also becomes 0.99.
        float rate = hits / (scale * (total - hits));
        return (rate < 0.99f) ? rate : 0.99f;
    }

    /**
     * Updates the tracker with a new data point.
     *
     * @param dataValue The value passed to the classifier.
     * @param isTrue    Only when this equals 2 is the data classified; otherwise it is ignored.
     */
    public final void update(int dataValue, byte[] data, int isTrue) {
        int classId = -1;
        // Any isTrue other than 2 leaves classId at -1, so the sample is not counted.
        if (isTrue == 2) {
            classId = classify(dataValue, data);
        }

        // Only valid class results are counted
        if (classId >= 0) {
            this.total++;

            // A hit is a known class whose weight is below 512
            if (classId < this.weights.length && 512 > this.weights[classId]) {
                this.hits++;
            }
        }
    }

    /**
     * Resets the total and hit counters.
     */
    public final void reset() {
        this.total = 0;
        this.hits = 0;
    }

    /**
     * Classifies the given data.
     *
     * @param dataValue The value to classify.
     * @return Index of the class, or a negative value if none applies.
     */
    public abstract int classify(int dataValue, byte[] data);
}
