/*
 * Glide's ResourceTranscoder as the contact photo path of the app's Glide copy names it: wraps a
 * decoded resource into the one the request asked for (a bitmap into a drawable), with the
 * request's options; null for no resource.
 */
package transcode;

import options.LoadOptions;
import resource.ContactSource;

public interface ResourceConverter {
    ContactSource wrapResources(ContactSource resource, LoadOptions options);
}
