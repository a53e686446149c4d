/*
 * One short name for several builders and holders of the app's renamed library copies, all kept in
 * the fields b_2, c and d, which the callers set and read:
 * - the Dropbox client, built from a request config (ly.i) and a credential: b_2 its auth routes
 *   (their a the raw client, pb.a_2),
 *   c its files routes (the search route reads its client through o1.h_2.b), d its users routes
 *   (s3.d_2: current account, space usage), each around the served DbxClientV2;
 * - Tink's ProtoKeySerialization of a key's parameters, made by k: c the type URL, b_2 the
 *   serialized format, d the output prefix type;
 * - the transport runtime's TransportContext builder (sg.i.a()): x sets the backend name (b_2),
 *   d the priority, c the extras, e() builds the context;
 * - the biometric prompt's PromptInfo builder (kind 23): b_2 the title, c the subtitle, d the
 *   negative button text, g() builds the PromptInfo;
 * - a plain holder whose c a caller reads.
 */
package k20;

import androidx.biometric.BiometricPrompt;

import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;

public class c_2 {
    public final int kind;
    public Object b_2;
    public Object c;
    public Object d;

    public c_2() {
        this.kind = 0;
    }

    public c_2(int kind) {
        this.kind = kind;
    }

    public c_2(Object config, Object credential) {
        this.kind = 0;
        DbxClientV2 client = new DbxClientV2(((ly.i) config).real, (DbxCredential) credential);
        this.b_2 = new me.l0(new pb.a_2(client));
        this.c = new o1.h_2(0, client);
        this.d = new s3.d_2(client);
    }

    public static c_2 k(String typeUrl, Object outputPrefixType, Object value) {
        c_2 serialization = new c_2();
        serialization.c = typeUrl;
        serialization.d = outputPrefixType;
        serialization.b_2 = value;
        return serialization;
    }

    public c_2 x(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.b_2 = backendName;
        return this;
    }

    public sg.i e() {
        if (this.b_2 == null || this.d == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new sg.i((String) this.b_2, (byte[]) this.c, (pg.c_2) this.d);
    }

    public BiometricPrompt.PromptInfo g() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle((CharSequence) this.b_2)
                .setSubtitle((CharSequence) this.c)
                .setNegativeButtonText((CharSequence) this.d)
                .build();
    }
}
