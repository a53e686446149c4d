// Stand-in for OpenRQ (not served): a random linear fountain code over GF(2) in place of RaptorQ; whether a packet carries a source or a repair symbol.
package net.fec.openrq;

public enum SymbolType {
    SOURCE, REPAIR
}
