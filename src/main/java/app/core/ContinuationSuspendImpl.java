package app.core;

import dralalio.launcher.theming.ThemeSettings;

public final class ContinuationSuspendImpl extends ContinuationBase {
  public final ThemeSettings owner;
  public int label;
  public Object result;

  public ContinuationSuspendImpl(ThemeSettings settings, ContinuationBase completion) {
    super(completion);
    this.owner = settings;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit tells the owner call that this continuation is being resumed
    this.label |= Integer.MIN_VALUE;
    Object v = this.owner.storeString(null, null, this);
    // The suspended marker passes through unchanged so the caller keeps waiting, and any finished
    // value is wrapped in ResultWrapper.
    return v == CoroutineSingletons.SUSPENDED ? v : new ResultWrapper(v);
  }
}
