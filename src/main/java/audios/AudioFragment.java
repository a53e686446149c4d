package audios;

/**
 * The albums screen's audio tab: the audio list of app.audio2 (a BaseFragment that reads the
 * enableLazyLoad argument), under the name the albums screen uses.
 */
public class AudioFragment extends app.audio2.AudioFragment {
}
