package drive;

/**
 * Told when a Drive request has succeeded, with the response it returned.
 */
public interface SuccessListener {
    void onSuccess(Object response);
}
