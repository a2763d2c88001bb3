package com.fenmelor.pic.util;

/**
 * XXTEA block cipher (Corrected Block TEA) over byte arrays, as NumberUtils.packString / unpackString
 * use it for the stored preferences. The key is taken as 16 bytes (shorter keys are zero padded);
 * encrypt keeps the plain length in the last word so decrypt returns the exact bytes.
 */
public final class XxteaCipher {

    /**
     * Changing it makes data encrypted earlier unreadable.
     */
    private static final int DELTA = 0x9E3779B9;

    private XxteaCipher() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        // Empty input is returned as it is, not encrypted.
        if (data.length == 0) {
            return data;
        }
        // The output is the data padded to whole words plus the length word, so 5 bytes give 12.
        return toBytes(encrypt(toInts(data, true), toInts(fixKey(key), false)), false);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // A length word out of range, as from a wrong key or altered data, gives an empty array
        // rather than an exception.
        byte[] out = toBytes(decrypt(toInts(data, false), toInts(fixKey(key), false)), true);
        return out == null ? new byte[0] : out;
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        // At least two words are needed; nonempty data plus the length word always gives two.
        if (n < 1) {
            return v;
        }
        int z = v[n], y, sum = 0, e;
        // 6 + 52 / words rounds: 2 words give 32, and 10 words give 11.
        int q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += DELTA;
            e = sum >>> 2 & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        int z, y = v[0], e;
        int q = 6 + 52 / (n + 1);
        // DELTA is odd, so sum first wraps back to 0 after exactly q rounds, undoing encrypt's
        // rounds in reverse.
        int sum = q * DELTA;
        while (sum != 0) {
            e = sum >>> 2 & 3;
            int p;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum -= DELTA;
        }
        return v;
    }

    private static byte[] fixKey(byte[] key) {
        if (key.length == 16) {
            return key;
        }
        byte[] fixed = new byte[16];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    /** Little-endian words; with includeLength the byte length is appended as a last word. */
    private static int[] toInts(byte[] data, boolean includeLength) {
        // Bytes are rounded up to whole words, so 5 bytes give 2.
        int n = (data.length & 3) == 0 ? data.length >>> 2 : (data.length >>> 2) + 1;
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    /** Inverse of toInts; with includeLength a length word out of range gives null. */
    private static byte[] toBytes(int[] data, boolean includeLength) {
        int n = data.length << 2;
        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            // The stored length must fall within the last data word: with 2 data words, it must be
            // 5 to 8.
            if (m < n - 3 || m > n) {
                return null;
            }
            n = m;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
