/*
 * A text track entry of the player copy's track selector: one format of a track group, with its
 * support flags and the two language strings the factory hands on (q1_2.h builds one per format).
 */
package t2;

public final class i {
    public final int rendererIndex;
    public final b2.k1_2 trackGroup;
    public final int trackIndex;
    public final androidx.media3.common.b format;
    public final h_2 parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;
    public final String preferredLanguage;

    public i(int rendererIndex, b2.k1_2 trackGroup, int trackIndex, h_2 parameters, int formatSupport,
            String selectedAudioLanguage, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.d[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
        this.preferredLanguage = preferredLanguage;
    }
}
