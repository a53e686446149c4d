// Stand-in for androidx.pdf's PathPdfObject (pdf-viewer is not served): a path in colour a with stroke width b, made
// of the inputs c (move-to or line-to points).
package androidx.pdf.annotation.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class PathPdfObject extends PdfObject {
    public final int a;
    public final float b;
    public final List c;

    public PathPdfObject(int color, float strokeWidth, List inputs) {
        this.a = color;
        this.b = strokeWidth;
        this.c = inputs;
    }

    /** Reads the body that follows the kind. */
    public PathPdfObject(Parcel parcel) {
        this.a = parcel.readInt();
        this.b = parcel.readFloat();
        int count = parcel.readInt();
        ArrayList inputs = new ArrayList(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            inputs.add(new PathInput(parcel.readFloat(), parcel.readFloat(), parcel.readInt()));
        }
        this.c = inputs;
    }

    @Override
    public int kind() {
        return 1;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeFloat(this.b);
        dest.writeInt(this.c.size());
        for (Object o : this.c) {
            PathInput input = (PathInput) o;
            dest.writeFloat(input.a);
            dest.writeFloat(input.b);
            dest.writeInt(input.c);
        }
    }

    /** One point of the path: x a, y b, type c (0 move to, 1 line to). */
    public static final class PathInput {
        public final float a;
        public final float b;
        public final int c;

        public PathInput(float x, float y, int type) {
            this.a = x;
            this.b = y;
            this.c = type;
        }
    }
}
