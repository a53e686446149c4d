// Stand-in for three Glide unit decoders R8 merged under the name the app's registry copy uses, told apart by kind:
// 0 UnitBitmapDecoder, 1 UnitDrawableDecoder, 2 FileDecoder; each hands on to the served decoder.
package decoders;

import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;

public class PassThroughDecoder extends DelegatingDecoder {
    public PassThroughDecoder(int kind) {
        super(kind == 0 ? new UnitBitmapDecoder() : kind == 1 ? new UnitDrawableDecoder() : new FileDecoder());
    }
}
