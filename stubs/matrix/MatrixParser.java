/*
 * Stand-in for ZXing's Data Matrix BitMatrixParser under the name the callers use (the app carries
 * its own copy of the decoder; ZXing's parser is not public): built from the symbol's modules, it
 * finds the symbol's version (extra), the modules without the alignment patterns (base) and a grid
 * of the modules read so far (payload). readModule reads one module of the placement, wrapping
 * positions off the edges as the placement rules say, and readModuleByte the eight modules of a
 * standard codeword shape ending at row, column.
 */
package matrix;

import bitgrid.BitGrid;
import datamatrix.SymbolVersion;
import scanerrors.FormatError;

public final class MatrixParser {
    public final Object extra;
    public final Object base;
    public final Object payload;

    public MatrixParser(BitGrid image) throws FormatError {
        int dimension = image.height;
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
            throw FormatError.getInstance();
        }
        SymbolVersion version = null;
        for (SymbolVersion candidate : SymbolVersion.VERSIONS) {
            if (candidate.symbolRows == image.height && candidate.symbolColumns == image.width) {
                version = candidate;
                break;
            }
        }
        if (version == null) {
            throw FormatError.getInstance();
        }
        BitGrid mapping = extractDataRegion(image, version);
        this.extra = version;
        this.base = mapping;
        this.payload = new BitGrid(mapping.width, mapping.height);
    }

    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitGrid) payload).set(column, row);
        return ((BitGrid) base).get(column, row);
    }

    public int readModuleByte(int row, int column, int numRows, int numColumns) {
        int value = 0;
        int[][] shape = {{-2, -2}, {-2, -1}, {-1, -2}, {-1, -1}, {-1, 0}, {0, -2}, {0, -1}, {0, 0}};
        for (int[] offset : shape) {
            value <<= 1;
            if (readModule(row + offset[0], column + offset[1], numRows, numColumns)) {
                value |= 1;
            }
        }
        return value;
    }

    private static BitGrid extractDataRegion(BitGrid image, SymbolVersion version) {
        int regionRows = version.regionRows;
        int regionColumns = version.regionColumns;
        int regionsDown = version.symbolRows / regionRows;
        int regionsAcross = version.symbolColumns / regionColumns;
        BitGrid result = new BitGrid(regionsAcross * regionColumns, regionsDown * regionRows);
        for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
            for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                for (int i = 0; i < regionRows; i++) {
                    int readRow = regionRow * (regionRows + 2) + 1 + i;
                    int writeRow = regionRow * regionRows + i;
                    for (int j = 0; j < regionColumns; j++) {
                        int readColumn = regionColumn * (regionColumns + 2) + 1 + j;
                        if (image.get(readColumn, readRow)) {
                            result.set(regionColumn * regionColumns + j, writeRow);
                        }
                    }
                }
            }
        }
        return result;
    }
}
