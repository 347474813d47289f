package app.core;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Forwards both callbacks to static methods on the wrapped text view, passing the index through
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
    AppCompatTextView.douCBG7JMPmThN(this.view, parentIndex);
  }

  @Override
  public final void onPageSelected(int position) {
    AppCompatTextView.izMPQBej7ccTGtwhp(this.view, position);
  }
}
