/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.crash;

/** A binary image of a crash report: name, base address, size and uuid. */
public class ImageRecord {
    public String name;
    public long baseAddress;
    public long size;
    public String uuid;

    public static class Builder {
        private final ImageRecord record = new ImageRecord();
        public String uuid;

        public Builder(int unused) {
        }

        public void setName(String name) {
            record.name = name;
        }

        public void setBaseAddress(long address) {
            record.baseAddress = address;
        }

        public void setSize(long size) {
            record.size = size;
        }

        public ImageRecord build() {
            record.uuid = uuid;
            return record;
        }
    }
}
