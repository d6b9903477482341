/*
 * Represents one queued event with an id, a creation time, a priority and a retry count. Its
 * payload is either given up front or fetched on demand from a DataProvider. Priority and retry
 * count start at 0 and are set by callers.
 */
package applog.store.api;

public abstract class EventRecord<D> {

    private final String dataId;
    private int retryCount;
    private int priority;
    private final long createTime;
    private DataProvider<D> dataProvider;
    private D data;

    public EventRecord(String dataId, D data) {
        this.dataId = dataId;
        this.data = data;
        this.createTime = System.currentTimeMillis();
    }

    public EventRecord(String dataId, DataProvider<D> dataProvider) {
        this.dataId = dataId;
        this.dataProvider = dataProvider;
        this.createTime = System.currentTimeMillis();
    }

    public String getDataId() {
        return dataId;
    }

    public int getPriority() {
        return priority;
    }

    public D getData() {
        // The provider is called on first access and its result is cached; if it returns null, it
        // is asked again on the next call.
        if (data == null && dataProvider != null) {
            data = dataProvider.get();
        }
        return data;
    }

    public abstract byte[] serialize();

    public abstract int getKind();

    @Override
    public String toString() {
        return super.toString();
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public interface DataProvider<D> {
        D get();
    }
}
