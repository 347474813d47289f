/*
 * Adapts a BatteryDelegate to BatteryProvider. It forwards the label, charging state and
 * percentage only when the delegate is a BatteryMeter, and returns null otherwise, including when
 * the delegate is null.
 */
package app.core;

public final class NullableBatteryStatus extends BatteryProvider {
  public final BatteryDelegate delegate;

  public NullableBatteryStatus(BatteryDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final String getLabel() {
    // Reading the field once into a local means the type check and the call act on the same
    // reference.
    BatteryDelegate delegate = this.delegate;
    if (!(delegate instanceof BatteryMeter)) {
      return null;
    }
    return delegate.getLabel();
  }

  @Override
  public final Boolean isCharging() {
    BatteryDelegate delegate = this.delegate;
    if (!(delegate instanceof BatteryMeter)) {
      return null;
    }
    return delegate.isCharging();
  }

  @Override
  public final Integer getPercentage() {
    BatteryDelegate delegate = this.delegate;
    if (!(delegate instanceof BatteryMeter)) {
      return null;
    }
    return delegate.getPercentage();
  }
}
