/*
 * Holds the views of one recycled list row that is either an expandable FAQ card or a wallpaper
 * card. The constructor that is called sets viewType to 0 or 1 and decides what each shared field
 * holds. bind switches on viewType and casts the item and listener to the matching pair, so a
 * holder given the wrong item type fails with a ClassCastException. FAQ rows toggle the body,
 * rotate or snap the expand arrow, and show an optional answer and link. Wallpaper rows launch an
 * asynchronous bind job and apply theme colours, a text shadow and a folder-icon title.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class CardViewHolder extends BaseViewHolder {
  public final ItemListener listener;
  /** Header container for FAQ entries; coroutine scope for wallpapers. */
  public final Object headerContainer;
  public final ImageView expandIndicator;
  public final TextView title;
  public final View body;
  public final View answerText;
  public final View linkLabel;
  /** Indicator animator for FAQ entries; folder icon span for wallpapers. */
  public Object animator;
  public final int viewType;

  // FAQ entry
  public CardViewHolder(FaqListener listener, View itemView) {
    super(itemView);
    this.viewType = 0;
    this.listener = listener;
    this.headerContainer = itemView.findViewById(R.id.header_container);
    this.expandIndicator = itemView.findViewById(R.id.expand_indicator);
    this.title = itemView.findViewById(R.id.question);
    this.body = itemView.findViewById(R.id.body);
    this.answerText = itemView.findViewById(R.id.answer_text);
    View linkContainer = itemView.findViewById(R.id.link_container);
    this.linkLabel = itemView.findViewById(R.id.link_label_text);
    // Each click target is registered with its own LinkHandler code: 14 for the whole row and 0
    // for the link container.
    listener.bindClick(this, itemView, new LinkHandler(14, listener));
    listener.bindClick(this, linkContainer, new LinkHandler(0, listener));
  }

  // Wallpaper entry
  public CardViewHolder(WallpaperListener listener, View itemView) {
    super(itemView);
    this.viewType = 1;
    this.listener = listener;
    // headerContainer holds the scope in this role, so bind must cast it back to Scope.
    Scope scope = AppComponents.scope();
    this.headerContainer = scope;
    this.expandIndicator = itemView.findViewById(R.id.wallpaper_thumbnail);
    this.body = itemView.findViewById(R.id.info_icon);
    this.title = itemView.findViewById(R.id.wallpaper_name);
    this.answerText = itemView.findViewById(R.id.scrim_view);
    // The root card is stored in linkLabel; bind casts it back to MaterialCardView to set its
    // ripple and tint.
    this.linkLabel = (MaterialCardView) itemView;
    // The folder icon span is built once per holder, kept in animator and reused on every bind of
    // the title.
    this.animator = new IconSpan(itemView.getContext().getDrawable(R.drawable.ic_ip_act_folder), 1.8f, true);
  }

  @Override
  public final void bind(ListItem item) {
    switch (this.viewType) {
      case 0: {
        FaqItem entry = (FaqItem) item;
        FaqListener outerListener = (FaqListener) this.listener;
        String linkLabelText = entry.linkLabel;
        this.title.setText(entry.title);
        this.body.setVisibility(entry.expanded ? View.VISIBLE : View.GONE);
        Clock clock = outerListener.clock;
        Objects.requireNonNull(clock);
        // The arrow animates only when Throttle reports the 100 ms window since the entry's
        // lastToggleTime as elapsed. Otherwise any running animation is cancelled and the arrow
        // snaps to its final angle.
        boolean elapsed = Throttle.isElapsed(entry.lastToggleTime, 100L, SystemClock.elapsedRealtime());
        if (elapsed) {
          ViewPropertyAnimator animate = this.expandIndicator.animate();
          // Expanded rows flip the arrow 180 degrees about the X axis, and collapsed rows return
          // it to 0.
          animate.rotationX(entry.expanded ? 180f : 0f);
          animate.setInterpolator(Interpolators.STANDARD);
          animate.setDuration(300L);
          // Keeping the animator lets a later bind that skips animation cancel a rotation that is
          // still running.
          this.animator = animate;
          // The decoration uses the listener's spacing and a 1/7 factor and goes to the list's
          // layout manager; when there is no layout manager, this step is skipped.
          ListDecoration sizeChangeDecoration = new SpacingDecoration(outerListener.spacing, 1f / 7f);
          sizeChangeDecoration.sizeProvider = createSizeProvider();
          ListLayoutManager layoutManager = outerListener.list.getLayoutManager();
          if (layoutManager != null) {
            layoutManager.applyDecoration(sizeChangeDecoration);
          }
        } else {
          // animator is null if this holder has never animated, so the cancel is guarded.
          ViewPropertyAnimator animate = (ViewPropertyAnimator) this.animator;
          if (animate != null)
            animate.cancel();
          this.expandIndicator.setRotationX(entry.expanded ? 180f : 0f);
        }
        TextView answerText = (TextView) this.answerText;
        String answer = entry.answer;
        // A null or zero-length answer hides the view and leaves its earlier text untouched.
        boolean hasAnswer = ((answer == null || answer.length() == 0) == false);
        answerText.setVisibility(hasAnswer ? View.VISIBLE : View.GONE);
        if (hasAnswer)
          answerText.setText(answer);
        // The link row shows only when both the URL and the label are non-null.
        boolean hasLink = ((entry.linkUrl == null || linkLabelText == null) == false);
        TextView linkLabel = (TextView) this.linkLabel;
        linkLabel.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        if (hasLink)
          linkLabel.setText(linkLabelText);
        return;
      }
      default: {
        WallpaperItem wallpaperItem = (WallpaperItem) item;
        WallpaperListener holderListener = (WallpaperListener) this.listener;
        // Loading runs as a BindJob inside the holder's scope, so it may finish after bind has
        // returned.
        AppComponents.launch((Scope) this.headerContainer, null, 0,
          new BindJob(this, wallpaperItem, null, 2), 3);
        View itemView = this.itemView;
        // Colours are worked out again on every bind from the listener and the row's context.
        ThemeColors colors = WallpaperListener.colorsFor(holderListener, itemView.getContext());
        this.title.setTextColor(colors.text);
        Resources resources = itemView.getResources();
        float shadowRadius = resources.getInteger(R.integer.shadow_radius);
        float shadowDy = resources.getInteger(R.integer.shadow_dy);
        int shadowColor = colors.shadow;
        this.title.setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor);
        // The scrim takes the shadow colour with alpha 80 applied through Colors.withAlpha.
        this.answerText.setBackground(Colors.withAlpha(shadowColor, 80));
        MaterialCardView linkLabelView = (MaterialCardView) this.linkLabel;
        linkLabelView.setRippleColor(ColorStateList.valueOf(colors.ripple));
        linkLabelView.setBackgroundTintList(ColorStateList.valueOf(colors.background));
        Drawable icon = itemView.getContext().getDrawable(R.drawable.ic_ip_act_no_internet_connection);
        Drawables.tint(icon, colors.icon);
        ImageView infoIcon = (ImageView) this.body;
        infoIcon.setImageDrawable(icon);
        // The no-connection icon is tinted and set here, but it stays hidden.
        infoIcon.setVisibility(View.GONE);
        String name = wallpaperItem.name;
        IconSpan folderIcon = (IconSpan) this.animator;
        SpannableStringBuilder nameWithIcon = new SpannableStringBuilder();
        Spans.appendIcon(nameWithIcon, folderIcon);
        // A narrow no-break space (U+202F) keeps the icon next to the name, giving for example
        // icon + U+202F + "Forest".
        nameWithIcon.append('\u202f');
        nameWithIcon.append(name);
        this.title.setText(nameWithIcon);
        return;
      }
    }
  }
}
