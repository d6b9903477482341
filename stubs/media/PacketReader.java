/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package media;

public class PacketReader {
    public void setPosition(int position) { }
    public int bytesLeft() { return 0; }
    public int readInt() { return 0; }
    public int readUnsignedByte() { return 0; }
    public void readBytes(byte[] buffer, int offset, int length) { }
}
