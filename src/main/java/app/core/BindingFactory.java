/*
 * Turns a fixed kind number into a fresh instance of one bound type for the dependency module's
 * definitions. Each invoke builds a new object and ignores both arguments, so nothing is shared
 * between calls.
 */
package app.core;

/**
 * The definitions of the dependency module's components; kind selects the type created.
 */
public final class BindingFactory implements ActionHandler {
    public final int kind;

    public BindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object registry, Object scope) {
        // Kinds 14 to 29 are each mapped; kind 22 creates FirstBoundType, so the kind numbers do
        // not follow the order of the type names.
        switch (kind) {
            case 14: return new ThirdBoundType();
            case 15: return new FourthBoundType();
            case 16: return new FifthBoundType();
            case 17: return new SixthBoundType();
            case 18: return new SeventhBoundType();
            case 19: return new EighthBoundType();
            case 20: return new NinthBoundType();
            case 21: return new TenthBoundType();
            case 22: return new FirstBoundType();
            case 23: return new EleventhBoundType();
            case 24: return new TwelfthBoundType();
            case 25: return new ThirteenthBoundType();
            case 26: return new FourteenthBoundType();
            case 27: return new FifteenthBoundType();
            case 28: return new SixteenthBoundType();
            case 29: return new SeventeenthBoundType();
            // A kind outside 14 to 29 goes to Preconditions.unexpected, and whatever it returns is
            // returned here unchanged.
            default: return Preconditions.unexpected(kind);
        }
    }
}
