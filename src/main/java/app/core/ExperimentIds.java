/*
 * Pairs a clear byte array with an encrypted one and compares, hashes and prints them by content
 * instead of by array identity.
 */
package app.core;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {

    /**
     * The constructor stores the caller's arrays without copying them, so equals and hashCode
     * follow whatever those arrays hold at call time.
     */
    public final byte[] clearBlob;

    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExperimentIdsBase)) {
            return false;
        }
        ExperimentIdsBase other = (ExperimentIdsBase) obj;
        byte[] otherClear = obj instanceof ExperimentIds
            ? ((ExperimentIds) other).clearBlob
            : ((ExperimentIds) other).clearBlob;
        // Arrays.equals matches length and each element. Two null arrays count as equal, and null
        // against non-null does not.
        if (!Arrays.equals(clearBlob, otherClear)) {
            return false;
        }
        byte[] otherEncrypted;
        if (other instanceof ExperimentIds) {
            otherEncrypted = ((ExperimentIds) other).encryptedBlob;
        } else {
            otherEncrypted = ((ExperimentIds) other).encryptedBlob;
        }
        return Arrays.equals(encryptedBlob, otherEncrypted);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode is used so that arrays with the same contents hash alike. The clear hash
        // is XORed into 1000003, multiplied by 1000003, then XORed with the encrypted hash.
        return (1000003 ^ Arrays.hashCode(clearBlob)) * 1000003
            ^ Arrays.hashCode(encryptedBlob);
    }

    @Override
    public final String toString() {
        // Arrays.toString writes the elements as, say, [1, -2], and writes null for a null array.
        return "ExperimentIds{"
            + "clearBlob=" + Arrays.toString(clearBlob)
            + ", encryptedBlob=" + Arrays.toString(encryptedBlob)
            + "}";
    }
}
