/*
 * Mutable holder for seven item properties, six strings and one int count. Each has a plain getter
 * and setter with no validation or copying. The strings start as null until set.
 */
package app.res;

public class ItemInfo {
    private String label;
    private String url;
    private String author;
    private String iconUrl;
    private String code;
    /**
     * Defaults to 0, so an unset count cannot be told apart from an explicit zero.
     */
    private int count;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCount() {
        return count;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
