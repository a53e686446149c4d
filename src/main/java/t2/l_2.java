/*
 * A video track entry of the player copy's track selector: one format of a track group, with its
 * support flags, the selected audio language, the renderer's mixed MIME type support and whether
 * the format fits the viewport (FileOpHandler.h builds one per format).
 */
package t2;

public final class l_2 {
    public final int rendererIndex;
    public final b2.k1_2 trackGroup;
    public final int trackIndex;
    public final androidx.media3.common.b format;
    public final h_2 parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;
    public final int mixedMimeTypeSupport;
    public final boolean isSuitableForViewport;

    public l_2(int rendererIndex, b2.k1_2 trackGroup, int trackIndex, h_2 parameters, int formatSupport,
            String selectedAudioLanguage, int mixedMimeTypeSupport, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.d[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.isSuitableForViewport = isSuitableForViewport;
    }
}
