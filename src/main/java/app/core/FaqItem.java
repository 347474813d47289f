package app.core;

/**
 * An FAQ entry: question, answer, optional link, and whether and when it was last opened or
 * closed (lastToggleTime is an elapsedRealtime, null before the first toggle).
 */
public final class FaqItem extends ListItem {
    public final String title;
    public final String answer;
    public final String linkUrl;
    public final String linkLabel;
    public boolean expanded;
    public Long lastToggleTime;

    public FaqItem(String title, String answer, String linkUrl, String linkLabel) {
        this.title = title;
        this.answer = answer;
        this.linkUrl = linkUrl;
        this.linkLabel = linkLabel;
    }
}
