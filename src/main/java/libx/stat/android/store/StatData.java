package libx.stat.android.store;

/**
 * One recorded event: its JSON text, under an auto-incremented key (table STAT_DATA).
 */
public class StatData {
    private Long key;
    private String content;

    public StatData() {
    }

    public StatData(Long key, String content) {
        this.key = key;
        this.content = content;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
