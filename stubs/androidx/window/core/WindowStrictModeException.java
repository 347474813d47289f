// Stand-in for androidx.window's WindowStrictModeException (not served as a jar here).
package androidx.window.core;

public class WindowStrictModeException extends Exception {
    public WindowStrictModeException(String message) {
        super(message);
    }
}
