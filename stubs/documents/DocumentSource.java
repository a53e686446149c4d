// Stands in for androidx.dynamicanimation's AnimationHandler duration-scale listener holder (API 33+; the app carries its own copy of
// the animation handler) under the name the callers use: the registered ValueAnimator duration-scale listener, null when none.
package documents;

public class DocumentSource {
    /** The ValueAnimator.DurationScaleChangeListener registered for the running animations. */
    public Object listener;
    /** Under the same name a background task is handed the settings controller it fetches for (BackgroundTask kind 7). */
    public Object controller;
}
