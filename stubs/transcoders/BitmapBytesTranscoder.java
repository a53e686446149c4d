// Stand-in for Glide's BitmapBytesTranscoder under the name the app's registry copy uses: the served transcoder.
package transcoders;

public class BitmapBytesTranscoder extends com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder {
}
