package app.core;

/**
 * Told which page is selected and how a page's scale changes.
 */
public interface PageListener {
    void onPageSelected(int position);

    void onScaleChanged(int position, float scale);
}
