// Stand-in for ZXing's ErrorCorrectionLevel under its short name (the app carries a renamed ZXing copy): the four QR
// error correction levels, in ZXing's order (their ordinal picks a version's block table).
package hr;

public enum c_2 {
    L,
    M,
    Q,
    H
}
