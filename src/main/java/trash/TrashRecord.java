package trash;

/** A file in the trash and when it was put there (epoch milliseconds, as text). */
public class TrashRecord {
    public final String path;
    public final String time;

    public TrashRecord(String path, String time) {
        this.path = path;
        this.time = time;
    }
}
