/*
 * The text form of the transfer share code under the name the receive screen uses: encode turns
 * the sealed bytes into base-62 characters (digits, then lower-case, then upper-case letters), the
 * form the send screen's reader (DispatchHolder.decode) turns back into bytes.
 */
package utils;

import app.codec.BaseConverter;
import cn.talbetor.common.ByteUtils;
import cn.talbetor.common.CommonUtils;

public final class Base32 {
    private Base32() {
    }

    public static Base32 createInstance() {
        return new Base32();
    }

    public byte[] encode(byte[] data) {
        byte[] digits = BaseConverter.convert(256, ByteUtils.toUnsigned(data), 62);
        byte[] text = new byte[digits.length];
        for (int i = 0; i < digits.length; i++) {
            text[i] = CommonUtils.BASE62_ALPHABET[digits[i]];
        }
        return text;
    }
}
