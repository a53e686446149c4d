/*
 * Predicate whose test is chosen by matchMode. Modes 0, 1 and 2 compare a PendingUpload's uploadId
 * with matchValue, mode 3 compares a string ignoring case, and mode 4 and every other value match
 * with commons-io wildcards.
 */
package crash.upload;

import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public final class UploadMatchPredicate implements Predicate<Object> {
    public final int matchMode;
    public final String matchValue;

    public UploadMatchPredicate(final String uploadId, final int matchMode) {
        this.matchMode = matchMode;
        this.matchValue = uploadId;
    }

    public UploadMatchPredicate(final WildcardFileFilter filter, final String matchValue) {
        this.matchMode = 4;
        this.matchValue = matchValue;
    }

    @Override
    public boolean test(final Object arg) {
        switch (matchMode) {
            case 0: {
                final PendingUpload upload = (PendingUpload) arg;
                // equals is called on the upload's id, so a null uploadId throws
                // NullPointerException, while a null matchValue simply gives false.
                return upload.uploadId.equals(matchValue);
            }
            case 1: {
                final PendingUpload upload = (PendingUpload) arg;
                return upload.uploadId.equals(matchValue);
            }
            case 2: {
                final PendingUpload upload = (PendingUpload) arg;
                return upload.uploadId.equals(matchValue);
            }
            case 3:
                return matchValue.equalsIgnoreCase((String) arg);
            case 4:
                // wildcardMatch takes the file name first and the pattern second, so matchValue is
                // the name and arg is the pattern: "trace.zip" tested with "*.zip" is true. A null
                // IOCase falls back to case-sensitive, so this behaves like the default case.
                return FilenameUtils.wildcardMatch(matchValue, (String) arg, (IOCase) null);
            default:
                return FilenameUtils.wildcardMatch(matchValue, (String) arg, IOCase.SENSITIVE);
        }
    }
}
