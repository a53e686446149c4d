// Stand-in for Universal Image Loader's ImageSizeUtils limit under the name the callers use (private in the served
// class): the largest bitmap, the GL maximum texture size but at least 2048 on each side.
package imagelimits;

import android.opengl.GLES10;

import imagesize.ImageSize;

public final class ImageLimits {
    public static final ImageSize maxSize;

    static {
        int[] textureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, textureSize, 0);
        int max = Math.max(textureSize[0], 2048);
        maxSize = new ImageSize(max, max, 0);
    }

    private ImageLimits() {
    }
}
