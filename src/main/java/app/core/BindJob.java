package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Suspend lambda that shows a wallpaper entry's thumbnail in its holder, or the info icon when
 * the entry has none.
 */
public final class BindJob extends SuspendLambdaBase implements ActionHandler {
    public final CardViewHolder holder;
    public final WallpaperItem item;

    public BindJob(CardViewHolder holder, WallpaperItem item, Continuation completion, int arity) {
        super(arity, completion);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new BindJob(holder, item, (Continuation) completion, arity).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Drawable thumbnail = item.thumbnail;
        holder.expandIndicator.setImageDrawable(thumbnail);
        holder.body.setVisibility(thumbnail == null ? View.VISIBLE : View.GONE);
        return UnitResult.INSTANCE;
    }
}
