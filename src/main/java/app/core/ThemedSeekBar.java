/*
 * A SeekBar that checks its theme and then hands its thumb drawable to a tint helper that loads
 * the view's attributes. The state-change, jump and draw callbacks each call the superclass first,
 * then update or draw the helper's drawable.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class ThemedSeekBar extends SeekBar {

  public final SeekBarTintHelper delegate;

  public ThemedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    ViewInitializer.verifyTheme(this, getContext());

    // The helper must exist before the overrides below run, since each one reads its drawable.
    delegate = new SeekBarTintHelper(this);
    delegate.loadAttributes(attrs, defStyleAttr);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();

    SeekBarTintHelper helper = this.delegate;
    View host = helper.view;
    Drawable thumb = helper.drawable;
    if (thumb != null && thumb.isStateful()) {
      int[] drawableState = host.getDrawableState();
      // Redraws only when setState reports that the drawable changed.
      if (thumb.setState(drawableState)) {
        host.invalidateDrawable(thumb);
      }
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    Drawable thumb = this.delegate.drawable;
    if (thumb != null) {
      thumb.jumpToCurrentState();
    }
  }

  /**
   * The helper draws after the superclass, so its output lands on top.
   */
  @Override
  public synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.delegate.draw(canvas);
  }
}
