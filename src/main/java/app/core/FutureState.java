package app.core;

/**
 * A future's state: its waiter stack, listener stack and value. UnsafeAtomicHelper finds these
 * fields by name.
 */
public class FutureState {
    public volatile Waiter MLYIDMMP59k3PePjlkCewdT33xh;
    public volatile Listener VZgV5oPl2r7ak;
    public volatile Object Th6OtiuHMSL7kJTgPd;
}
