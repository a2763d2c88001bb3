package com.fenmelor.pic.util;

public final class HexUtils {

    public static final  char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Converts a ByteArray to a CharArray of Hexa numbers
     * @param byteArray A Byte Array
     * @return A Char Array of Hexa numbers
     */
    public static char[] toHex(byte[] byteArray) {
        int l = byteArray.length;
        // Two hex characters per byte, so the output is twice the input length.
        char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            // Maps a signed byte to 0..255, e.g. -1 becomes 255, so the shift and mask index
            // HEX_DIGITS within range.
            int v = (byteArray[i] + 256) % 256;
            out[j++] = HEX_DIGITS[v >> 4];
            out[j++] = HEX_DIGITS[v & 0xf];
        }
        return out;
    }

    /**
     * Converts a String of Hexa pairs (A2...) to a Byte Array, one byte per pair
     * @param string A String of Hexa pairs (A2...)
     * @return A Byte Array
     */
    public static byte[] fromHex(String string) {
        return decodeHex(string.toCharArray());
    }

    /**
     * Converts a 2 * length CharArray of Hexa pairs (A2...) to a Byte Array of length;
     * a trailing unpaired char is ignored
     * @param data A 2 * length CharArray of Hexa pairs (A2...)
     * @return A Byte Array of length
     */
    public static byte[] decodeHex(char[] data) {
        int len = data.length;
        // An odd length drops the last character, e.g. "a2f" gives one byte 0xa2.
        byte[] out = new byte[len >> 1];
        for (int i = 0, j = 0; i < out.length; i++) {
            // Character.digit returns -1 for a non-hex character, which corrupts the byte without
            // raising an error.
            int f = Character.digit(data[j], 16) << 4;
            j++;
            f = f | Character.digit(data[j], 16);
            j++;
            // Values above 0x7F are moved into the signed byte range, e.g. 0xa2 becomes -94.
            if (f > 0x7F){
                f = f - 0x100;
            }
            out[i] = (byte) (f);
        }
        return out;
    }
}
