/*
 * Seven four-byte arrays, each ending in a zero byte, are exposed as markerA through markerG.
 */
package app.util2;

// Zero-terminated ASCII version strings: "015", "010", "009", "005", "001", "001", "002".
public final class MarkerBytes {
    public static final byte[] markerA;

    static {
        byte[] bytes = new byte[]{0x30, 0x31, 0x35, 0};
        byte[] bytes2 = new byte[]{0x30, 0x31, 0x30, 0};
        byte[] bytes3 = new byte[]{0x30, 0x30, 0x39, 0};
        byte[] bytes4 = new byte[]{0x30, 0x30, 0x35, 0};
        byte[] bytes5 = new byte[]{0x30, 0x30, 0x31, 0};
        byte[] bytes6 = new byte[]{0x30, 0x30, 0x31, 0};
        byte[] bytes7 = new byte[]{0x30, 0x30, 0x32, 0};

        // Assigning static finals in a block placed before their declarations is legal, because
        // these are plain assignments and not reads. markerE and markerF hold equal bytes but are
        // separate arrays, so reference comparison tells them apart.
        markerA = bytes;

        markerB = bytes2;

        markerC = bytes3;

        markerD = bytes4;

        markerE = bytes5;

        markerF = bytes6;

        markerG = bytes7;
    }

    public static final byte[] markerB;

    public static final byte[] markerC;

    public static final byte[] markerD;

    public static final byte[] markerE;

    public static final byte[] markerF;

    public static final byte[] markerG;
}
