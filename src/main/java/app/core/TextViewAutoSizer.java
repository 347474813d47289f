package app.core;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Forwards both callbacks to the wrapped text view's baseline setters, passing the index through
 * unchanged.
 */
public class TextViewAutoSizer extends MediaSourceHolder {

  public final AppCompatTextView view;

  public TextViewAutoSizer(AppCompatTextView view) {
    super(5, view);
    this.view = view;
  }

  @Override
  public final void onManifestLoaded(int parentIndex) {
    this.view.setFirstBaselineToTopHeight(parentIndex);
  }

  @Override
  public final void onPageSelected(int position) {
    this.view.setLastBaselineToBottomHeight(position);
  }
}
