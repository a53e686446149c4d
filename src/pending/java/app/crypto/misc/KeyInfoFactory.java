/*
 * Turns a key parameter object into a t40.n0_2 made of an algorithm identifier and encoded key
 * bytes, and picks the encoding by the input's runtime type. createKeyInfo tests the types in a
 * fixed order and returns at the first match. The o50.w_2 domain branch uses writeFixedBigInteger
 * to lay out the point coordinates. Any input that no branch matches ends in an IOException.
 */
package app.crypto.misc;

import java.io.IOException;
import java.math.BigInteger;

public abstract class KeyInfoFactory {
    public static t40.n0_2 createKeyInfo(o50.b keyParams) throws IOException {
        if (keyParams instanceof o50.c2_2) {
            o50.c2_2 key = (o50.c2_2) keyParams;
            BigInteger checkedValue = key.c;
            // key.h receives the value c before anything is built; if it throws, the exception
            // leaves this method and no result is returned.
            key.h(checkedValue);
            return new t40.n0_2(new t40.b(m40.o_2.Mp, e40.z0_2.b), new m40.u_2(key.b, checkedValue));
        }

        if (keyParams instanceof o50.m1_2) {
            o50.m1_2 key = (o50.m1_2) keyParams;
            // Here and in the branches below, the identifier comes from a static map keyed by the
            // key's b_2 field, and the cast assumes the mapped value is an e40.s_2.
            return new t40.n0_2(new t40.b((e40.s_2) x50.g_2.e.get(key.b_2)), key.getEncoded());
        }

        if (keyParams instanceof o50.q1_2) {
            o50.q1_2 key = (o50.q1_2) keyParams;
            return new t40.n0_2(new t40.b((e40.s_2) x50.g_2.a_2.get(key.b_2)), e90.d_2.p(key.c, key.d));
        }

        if (keyParams instanceof o50.f_2) {
            o50.f_2 key = (o50.f_2) keyParams;
            return new t40.n0_2(new t40.b((e40.s_2) x50.g_2.i.get(key.b_2)), e90.d_2.k(key.c));
        }

        if (keyParams instanceof o50.o0) {
            o50.o0 key = (o50.o0) keyParams;
            return new t40.n0_2(new t40.b((e40.s_2) x50.g_2.c.get(key.b_2)), e90.d_2.k(key.c));
        }

        if (keyParams instanceof c80.e_2) {
            c80.e_2 key = (c80.e_2) keyParams;
            return new t40.n0_2(new t40.b(g40.a.z4), key.getEncoded());
        }

        if (keyParams instanceof o50.h2_2) {
            o50.h2_2 key = (o50.h2_2) keyParams;
            byte[] encoded = key.getEncoded();
            return new t40.n0_2(new t40.b((e40.s_2) x50.g_2.g.get(key.b_2)), encoded);
        }

        if (keyParams instanceof o50.t_2) {
            o50.t_2 key = (o50.t_2) keyParams;
            o50.r_2 groupParams = key.b;
            e40.p_2 domainParams = null;
            // Without group parameters the identifier is built with null parameters; otherwise the
            // group values go in as c, b, a, the reverse of their field order.
            if (groupParams != null) {
                domainParams = new t40.p_2(groupParams.c, groupParams.b, groupParams.a);
            }
            return new t40.n0_2(new t40.b(u40.m_2.ks, domainParams), new e40.n_2(key.c));
        }

        if (keyParams instanceof o50.b0_2) {
            o50.b0_2 key = (o50.b0_2) keyParams;
            o50.v_2 domain = key.b_2;
            w60.q_2 point = key.c;
            u40.f_2 curveParams;
            // A null domain gives a default-constructed u40.f_2, an o50.z_2 wraps its g value, and
            // any other domain has its fields passed one by one; all three share the return at the
            // end of this block, while o50.w_2 returns early.
            if (domain == null) {
                curveParams = new u40.f_2();
            } else if (domain instanceof o50.w_2) {
                o50.w_2 gostDomain = (o50.w_2) domain;
                // point.b() is called before the coordinates are read, and that order is kept
                // here.
                point.b();
                BigInteger x = point.b_2.O();
                BigInteger y = point.f().O();
                t40.b algorithmId = GostAlgorithmIds.fromParams(gostDomain);
                // Each coordinate gets fieldSize bytes, so the array holds x in its first half and
                // y in its second.
                int fieldSize = gostDomain.a.k();
                // Both coordinates, each fixed to fieldSize bytes in reversed byte order.
                byte[] encodedKey = new byte[fieldSize * 2];
                writeFixedBigInteger(encodedKey, fieldSize, 0, x);
                writeFixedBigInteger(encodedKey, fieldSize, fieldSize, y);
                return new t40.n0_2(algorithmId, new e40.b1_2(encodedKey));
            } else if (domain instanceof o50.z_2) {
                curveParams = new u40.f_2(((o50.z_2) domain).g);
            } else {
                curveParams = new u40.f_2(new u40.h_2(domain.a, new u40.j_2(domain.c, false), domain.d, domain.e, e90.d_2.k(domain.b_2)));
            }
            // Here the key bytes come from point.i(false), not from the fixed-width layout used
            // for o50.w_2.
            return new t40.n0_2(new t40.b(u40.m_2.Fr, curveParams), point.i(false));
        }

        if (keyParams instanceof o50.v2_2) {
            o50.v2_2 key = (o50.v2_2) keyParams;
            return new t40.n0_2(new t40.b(c60.a.b), e90.d_2.k(key.b));
        }

        if (keyParams instanceof o50.t2_2) {
            o50.t2_2 key = (o50.t2_2) keyParams;
            return new t40.n0_2(new t40.b(c60.a.a), e90.d_2.k(key.b));
        }

        if (keyParams instanceof o50.f0_2) {
            return new t40.n0_2(new t40.b(c60.a.d), ((o50.f0_2) keyParams).getEncoded());
        }

        if (keyParams instanceof o50.d0_2) {
            return new t40.n0_2(new t40.b(c60.a.c), ((o50.d0_2) keyParams).getEncoded());
        }

        // o50.g1_2 and o50.w0_2 share one identifier and differ only in the leading integer: a
        // constant 1 for g1_2 and the key's b_2 for w0_2.
        t40.n0_2 result = null;
        t40.b algorithmIdentifier = new t40.b(m40.o_2.Nq);
        if (keyParams instanceof o50.g1_2) {
            o50.g1_2 key = (o50.g1_2) keyParams;
            result = new t40.n0_2(algorithmIdentifier, e90.d_2.p(e90.d_2.J(1), key.k()));
        } else if (keyParams instanceof o50.w0_2) {
            o50.w0_2 key = (o50.w0_2) keyParams;
            result = new t40.n0_2(algorithmIdentifier, e90.d_2.p(e90.d_2.J(key.b_2), key.c.k()));
        }

        if (result != null) {
            return result;
        }

        if (keyParams instanceof o50.h3_2) {
            o50.h3_2 key = (o50.h3_2) keyParams;
            byte[] firstPart = e90.d_2.k(key.f);
            byte[] secondPart = e90.d_2.k(key.e);
            byte[] encoded = key.getEncoded();
            // The full encoding is used whole only when it is longer than f and e together. With
            // two 32-byte parts, a 70-byte encoding takes this branch, while a 64-byte one falls
            // to the parameterised two-part form.
            if (encoded.length > firstPart.length + secondPart.length) {
                result = new t40.n0_2(new t40.b(j40.a.g), encoded);
            } else {
                result = new t40.n0_2(new t40.b(g70.c_2.c, new g70.g_2(key.c.b_2, DigestAlgorithmIds.fromParams(key.b_2))), new g70.l_2(firstPart, secondPart));
            }
        } else if (keyParams instanceof o50.c3_2) {
            o50.c3_2 key = (o50.c3_2) keyParams;
            byte[] firstPart = e90.d_2.k(key.f);
            byte[] secondPart = e90.d_2.k(key.e);
            byte[] encoded = key.getEncoded();
            if (encoded.length > firstPart.length + secondPart.length) {
                result = new t40.n0_2(new t40.b(j40.a.h), encoded);
            } else {
                result = new t40.n0_2(new t40.b(g70.c_2.d, new g70.h_2(key.c.c, key.c.d, DigestAlgorithmIds.fromParams(key.b_2))), new g70.j_2(firstPart, secondPart));
            }
        }

        if (result != null) {
            return result;
        } else {
            // Reached for any input, null included, that matched no branch above.
            throw new IOException("key parameters not recognized");
        }
    }

    /**
     * Writes the lowest length bytes of value into target from offset on, least significant byte
     * first; target needs room for offset + length bytes. With length 4 and value 0x0102,
     * toByteArray gives 01 02, padding makes 00 00 01 02, and target receives 02 01 00 00.
     */
    public static void writeFixedBigInteger(byte[] target, int length, int offset, BigInteger value) {
        byte[] byteArray = value.toByteArray();
        // Shorter arrays are left-padded with zeros so the loop never reads before index 0. Longer
        // ones, such as one with a leading sign byte, are cut by the loop, which reads only the
        // last length bytes.
        if (byteArray.length < length) {
            byte[] padded = new byte[length];
            System.arraycopy(byteArray, 0, padded, length - byteArray.length, byteArray.length);
            byteArray = padded;
        }
        for (int index = 0; index != length; index++) {
            target[offset + index] = byteArray[byteArray.length - 1 - index];
        }
    }
}
