package androidx.media3.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.util.TaggedHolder;
import host.AppRunner;
import keyspec.CmacKey;
import keyspec.CmacParameters;
import keyspec.HmacKey;
import keyspec.HmacParameters;
import keyspec.KeyVariant;
import keyspec.OutputPrefix;
import mac.ProviderMac;
import primitives.PrefixedMac;
import secret.SecretBytes;

/** The MAC primitives that f4_2 makes for AES-CMAC and HMAC keys. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class F42PrimitiveTest {
    private static final byte[] KEY = new byte[32];
    private static final byte[] PREFIX = {1, 0, 0, 0, 7};

    static {
        for (int i = 0; i < KEY.length; i++) KEY[i] = (byte) (i + 1);
    }

    @Test
    public void cmacPrimitiveIsKeyedWithTheKeyAndItsPrefix() throws Exception {
        CmacKey key = new CmacKey(new CmacParameters(32, KeyVariant.LEGACY), KEY, new OutputPrefix(PREFIX));
        PrefixedMac mac = (PrefixedMac) new f4_2(21).createPrimitive(key);

        byte[] block = new byte[16];
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        assertArrayEquals(aes.doFinal(block), ((Cipher) mac.prf).doFinal(block));
        assertArrayEquals(PREFIX, mac.outputPrefix);
        assertArrayEquals(new byte[] {0}, mac.legacySuffix);
    }

    @Test
    public void hmacPrimitiveIsKeyedWithTheKeyAndItsPrefix() throws Exception {
        HmacKey key = new HmacKey(new HmacParameters("SHA256", KeyVariant.TINK),
                new HmacKey.KeySecret(new SecretBytes(KEY)), new OutputPrefix(PREFIX));
        PrefixedMac mac = (PrefixedMac) new f4_2(23).createPrimitive(key);

        TaggedHolder prf = (TaggedHolder) mac.prf;
        assertEquals("HMACSHA256", prf.second);
        assertArrayEquals(KEY, ((SecretKeySpec) prf.third).getEncoded());
        assertArrayEquals(PREFIX, mac.outputPrefix);
        assertEquals(0, mac.legacySuffix.length);
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void cmacPrimitiveWithoutProviderKeepsTheKey() throws Exception {
        CmacKey key = new CmacKey(new CmacParameters(32, KeyVariant.TINK), KEY, new OutputPrefix(PREFIX));
        ProviderMac mac = (ProviderMac) new f4_2(20).createPrimitive(key);
        assertSame(key, mac.key);
    }

    @Test
    public void hmacProviderPrimitiveKeepsTheKey() throws Exception {
        HmacKey key = new HmacKey(new HmacParameters("SHA256", KeyVariant.TINK),
                new HmacKey.KeySecret(new SecretBytes(KEY)), new OutputPrefix(PREFIX));
        ProviderMac mac = (ProviderMac) new f4_2(22).createPrimitive(key);
        assertSame(key, mac.key);
    }
}
