package app.media;

/**
 * One audio file as the audio list's loader reads it from the MediaStore; the fields are those of
 * the model's audio item, so the delete action can take the list's items as they are.
 */
public class AudioItem extends app.model.AudioItem {
    /** The title the list shows. */
    public String title;
}
