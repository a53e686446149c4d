package audios;

/**
 * The albums screen's audio tab: the audio grid of com.tellevo.file.fragment.audios, under the
 * name the albums screen uses.
 */
public class AudioFragment extends com.tellevo.file.fragment.audios.AudioFragment {
}
