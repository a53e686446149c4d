// Stand-in for ZXing's QRCodeDecoderMetaData under its short name (the app carries a renamed ZXing copy): attached to a
// result read from a mirrored symbol.
package hr;

public class f_2 {
    public final boolean mirrored = true;
}
