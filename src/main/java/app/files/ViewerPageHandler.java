/*
 * Answers viewer requests in one of two modes fixed by the constructor. Mode 0 replies to any
 * request, whatever its method. Mode 1 builds a page only when dramerex.g_2.b(1, request.g) holds
 * and otherwise defers to the superclass.
 */
package app.files;

import com.tellevo.file.activity.SVGViewerActivity;

import fe.d_2;
import fe.g_2;
import fe.l_2;

import java.util.UUID;

public final class ViewerPageHandler extends l_2 {
    public final int mode;
    /**
     * Holds a String in mode 0 and the activity in mode 1; h casts it according to mode.
     */
    public final Object payload;

    // Mode 0 answers every request with a random token.
    public ViewerPageHandler(int i) {
        super(i);
        this.mode = 0;
        this.payload = UUID.randomUUID().toString();
    }

    // Mode 1 serves an HTML page wrapping the activity's content.
    public ViewerPageHandler(SVGViewerActivity sVGViewerActivity, int i) {
        super(i);
        this.mode = 1;
        this.payload = sVGViewerActivity;
    }

    @Override
    public final g_2 h(d_2 request) {
        switch (this.mode) {
            case 0:
                return l_2.f((String) this.payload);
            default:
                SVGViewerActivity sVGViewerActivity = (SVGViewerActivity) this.payload;
                if (!dramerex.g_2.b(1, request.g)) {
                    return super.h(request);
                }
                StringBuffer stringBuffer = new StringBuffer();
                // The file path becomes the title, and svgText is inserted as is, so its markup
                // renders inside the centered container.
                stringBuffer.append("<!DOCTYPE html>\n<html>\n<head><title>" + sVGViewerActivity.filePath + "</title></head><body><center>");
                stringBuffer.append("<div id=\"heif-container\">\n\n");
                stringBuffer.append(sVGViewerActivity.svgText);
                stringBuffer.append("\n</div>\n\n</center></body>\n</html>");
                return l_2.f(stringBuffer.toString());
        }
    }
}
