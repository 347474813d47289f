package app.core;

public final class ProducerContinuationImpl extends ContinuationBase {

  public final Producer owner;
  public int label;
  public Object result;

  public ProducerContinuationImpl(Producer prod, ContinuationBase completion) {
    super(completion);
    this.owner = prod;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit tells the owner call that this continuation is being resumed
    this.label |= Integer.MIN_VALUE;
    // Resumes by re-entering the owner with this continuation, and its result, suspended marker
    // included, returns unwrapped.
    return owner.invoke(null, this);
  }
}
