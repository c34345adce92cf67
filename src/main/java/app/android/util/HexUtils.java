/*
 * Converts bytes to hex by looking up each half-byte in DIGITS.
 */
package app.android.util;

final class HexUtils {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /** Lower-case hex, two digits a byte. */
    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that shifting a negative byte brings in: (byte) 0xA5 >>
            // 4 is -6, and & 0x0f makes it 10, so 'a'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
