/*
 * The MediaStore query of the album and video list tasks: an app.mediaquery.MediaQueryBuilder
 * under the name they use. They add no condition, so the selection and its arguments are null
 * and every row matches.
 */
package o0O0oO0o;

import app.mediaquery.MediaQueryBuilder;

public class MediaQuery extends MediaQueryBuilder {
}
