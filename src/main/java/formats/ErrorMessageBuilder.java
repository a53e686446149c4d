/*
 * The office formats the office reader opens, numbered 1 to 3 (Word, Excel and PowerPoint
 * documents): getMimeType gives a format's MIME type and getFormatMimeType its short name, the
 * file extension the viewer page is told.
 */
package formats;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static String getMimeType(int format) {
        switch (format) {
            case 1:
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case 2:
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case 3:
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            default:
                throw new IllegalArgumentException("Unknown format " + format);
        }
    }

    public static String getFormatMimeType(int format) {
        switch (format) {
            case 1:
                return "docx";
            case 2:
                return "xlsx";
            case 3:
                return "pptx";
            default:
                throw new IllegalArgumentException("Unknown format " + format);
        }
    }
}
