/*
 * Immutable value that pairs a battery percentage string with a charging flag; equality and
 * hashing use both fields.
 */
package app.core;

public final class BatteryStatus {
  public final String percentage;
  public final boolean isCharging;

  public BatteryStatus(String percentage, boolean isCharging) {
    this.percentage = percentage;
    this.isCharging = isCharging;
  }

  @Override
  public final String toString() {
    return "BatteryStatus(percentage=" + percentage + ", isCharging=" + isCharging + ")";
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null percentage
    // throws here and in equals.
    return percentage.hashCode() * 31 + (isCharging ? 1231 : 1237);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BatteryStatus)) {
      return false;
    }
    BatteryStatus other = (BatteryStatus) o;
    return percentage.equals(other.percentage) && isCharging == other.isCharging;
  }
}
