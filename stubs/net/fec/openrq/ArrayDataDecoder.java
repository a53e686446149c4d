// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; the receiving side's decoder type. Nothing calls into it yet, so it holds no members.
package net.fec.openrq;

public final class ArrayDataDecoder {
}
