/*
 * Decodes a MaxiCode symbol by treating the bounding box of all set bits as the symbol. b samples
 * a 30 by 33 grid inside that box, with odd rows shifted half a cell, and packs the sampled
 * modules into 144 six-bit codewords. Those codewords go through the shared j_2 instance, and the
 * mode in codeword 0 picks the data and error counts. pc.a_2 turns the kept datawords into text,
 * and for modes 2 and 3 postcode, country and service fields from fixed positions are placed
 * before it. The returned g_2 carries the text, the datawords, no points and the mode as error
 * correction level.
 */
package app.barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import dc.f_2;
import dc.g_2;
import dc.h_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import jc.b_2;

import x0.j_2;

public final class MaxiCodeReader implements f_2 {

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    /**
     * Shared zero-length array used as the result points, since b reports no point positions.
     */
    public static final h_2[] EMPTY_POINTS = new h_2[0];

    /**
     * Built once per reader and called three times on each decode.
     */
    public final j_2 reedSolomon = new j_2(17);

    /**
     * Has no effect; every field is final, so decoding keeps no per-call state to clear.
     */
    @Override
    public final void a() {
        // do nothing
    }

    /**
     * b never reads its hints, so null is passed.
     */
    @Override
    public final g_2 c(g0.f_2 image) throws ChecksumException, FormatException, NotFoundException {
        return b(image, null);
    }

    /**
     * Throws NotFoundException when no bit is set and FormatException for a mode outside 2 to 5.
     * ChecksumException can only come from called helpers, because b never throws it itself.
     */
    @Override
    public final g_2 b(g0.f_2 image, Map<DecodeHintType, ?> ignored)
            throws ChecksumException, FormatException, NotFoundException {
        b_2 bits = image.i();

        // Bounding box of all set bits, scanning the packed 32-bit rows
        int minX = bits.u;
        // The minimums start high at u and v so a set bit lowers them, and the maximums start at
        // -1 so an image with no set bit leaves each max below its min.
        int minY = bits.v;
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < bits.v; y++) {
            for (int x32 = 0; x32 < bits.w; x32++) {
                int theBits = bits.x[y * bits.w + x32];
                if (theBits != 0) {
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                    // x32 << 5 is the first column held by this int, so int 2 of a row starts at
                    // column 64.
                    int x = x32 << 5;
                    if (x < minX) {
                        int bit;
                        // Shifting left by 31 - bit keeps only bits 0..bit, so the loop stops at
                        // the lowest set bit. For theBits = 8 it stops at 3, giving column x + 3;
                        // theBits is non-zero, so the loop ends by 31.
                        for (bit = 0; theBits << 31 - bit == 0; bit++) {
                        }
                        if (x + bit < minX) {
                            minX = x + bit;
                        }
                    }
                    if (x + 31 > maxX) {
                        int bit;
                        // The unsigned shift becomes non-zero first at the highest set bit; for 8
                        // that is 3. The guard above skips the scan when this int cannot raise
                        // maxX.
                        for (bit = 31; theBits >>> bit == 0; bit--) {
                        }
                        if (x + bit > maxX) {
                            maxX = x + bit;
                        }
                    }
                }
            }
        }
        int[] enclosingRectangle;
        // With no set bit the rectangle is null and NotFoundException.w is thrown. Set bits over
        // columns 10 to 39 and rows 5 to 37 give {10, 5, 30, 33}.
        if (maxX >= minX && maxY >= minY) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.w;
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Now just read off the bits; one int holds the 30 columns of a row
        int[] matrix = new int[MATRIX_HEIGHT];
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples the middle of row cell y: with height 66, row 1 reads top + (66 + 33) / 33 =
            // top + 3.
            int bitsOffset = top +  (y * height + height / 2) / MATRIX_HEIGHT;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows add half a cell width: with width 60, column 0 reads left + 1 on even
                // rows and left + (30 + 30) / 30 = left + 2 on odd rows. The multiplication runs
                // before the division by 2.
                int xOffset = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
                if (bits.c(xOffset, bitsOffset)) {
                    // x stays below 32, so x / 32 is 0 and offset is just y; bit x of matrix[y]
                    // holds column x.
                    int offset = x / 32 + y;
                    matrix[offset] = 1 << (x & 0x1f) | matrix[offset];
                }
            }
        }

        //解码
        byte[] codewords = new byte[144];
        // Row y of xb.b_2.E gives each column a bit number, and negative numbers are skipped. Bit
        // n sets bit 5 - n % 6 of codeword n / 6, so n = 13 adds 16 to codewords[2]. Bit numbers
        // must stay below 864 (144 * 6).
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            int[] bitNumbers = xb.b_2.E[y];
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                int bit = bitNumbers[x];
                if (bit >= 0 && ((matrix[x / 32 + y] >>> (x & 0x1f)) & 1) != 0) {
                    codewords[bit / 6] = (byte) ((byte) (1 << 5 - bit % 6) | codewords[bit / 6]);
                }
            }
        }
        // This call runs before codeword 0 is read for the mode.
        reedSolomon.b(codewords, 0, 10, 10, 0);
        // The mode is the low 4 bits of codeword 0, so 0x24 gives 4.
        int mode = codewords[0] & 0xf;
        int dataBytes;
        int errorBytes;
        int datawordCount;
        // Each layout fills 144 codewords: 20 + 84 + 40 for modes 2 to 4 and 20 + 68 + 56 for mode
        // 5. datawordCount is 10 plus dataBytes.
        switch (mode) {
            case 2:
            case 3:
            case 4:
                dataBytes = 84;
                errorBytes = 40;
                datawordCount = 94;
                break;
            case 5:
                dataBytes = 68;
                errorBytes = 56;
                datawordCount = 78;
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        // Both calls start at codeword 20 with the same counts and differ only in the last
        // argument.
        reedSolomon.b(codewords, 20, dataBytes, errorBytes, 1);
        reedSolomon.b(codewords, 20, dataBytes, errorBytes, 2);
        byte[] datawords = new byte[datawordCount];
        // Codewords 10 to 19 are left out; for mode 4 the second copy takes indices 20 to 103.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder result = new StringBuilder(144);
        switch (mode) {
            case 2:
            case 3:
                String postcode;
                if (mode == 2) {
                    int postcodeValue = pc.a_2.a(datawords,
                            new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15,
                            16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // substring(0, n) gives n zeros, so value 1234 with n = 5 formats as 01234. An
                    // n above 10 makes substring throw.
                    postcode = new DecimalFormat("0000000000".substring(0,
                            pc.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32})))
                            .format(postcodeValue);
                } else {
                    // Each of the six characters is an index into sets[0], and an index past its
                    // end makes charAt throw.
                    char[] postcodeChars = new char[6];
                    String[] sets = pc.a_2.a;
                    postcodeChars[0] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
                    postcodeChars[1] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
                    postcodeChars[2] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
                    postcodeChars[3] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
                    postcodeChars[4] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
                    postcodeChars[5] = sets[0].charAt(pc.a_2.a(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
                    postcode = String.valueOf(postcodeChars);
                }

                // Pads to three digits, so 7 becomes 007.
                NumberFormat threeDigits = new DecimalFormat("000");
                String country_3 = threeDigits.format(pc.a_2.a(datawords,
                        new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service_3 = threeDigits.format(pc.a_2.a(datawords,
                        new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                result.append(pc.a_2.b(datawords, 10, 84));
                // The 7-character prefix is followed by two more characters before the insert
                // point at index 9. Without the prefix, the fields lead the text, each one ending
                // in a GS character.
                if (result.toString().startsWith("[)>\u001E01\u001D")) {
                    result.insert(9, postcode + '\u001D' + country_3 + '\u001D' + service_3 + '\u001D');
                } else {
                    result.insert(0, postcode + '\u001D' + country_3 + '\u001D' + service_3 + '\u001D');
                }
                break;
            case 4:
                // Index 0 is skipped: 1 + 93 = 94 and 1 + 77 = 78 match the dataword counts.
                result.append(pc.a_2.b(datawords, 1, 93));
                break;
            case 5:
                result.append(pc.a_2.b(datawords, 1, 77));
                break;
        }

        // The mode digit, for example 4, is stored as the error correction level.
        String ecLevel = String.valueOf(mode);
        g_2 decoded = new g_2(
                result.toString(),
                datawords,
                EMPTY_POINTS,
                BarcodeFormat.MAXICODE);

        if (ecLevel != null) {
            decoded.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoded;
    }
}
