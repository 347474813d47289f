/*
 * Immutable lexical token: its start offset, its text, its TokenType and an optional extra and
 * metadata object. The shorter constructors all delegate to the five-argument one and pass null
 * for the parts they omit. equals and hashCode use only the start position, value and type, so
 * tokens that differ just in extra or metadata are equal and share a hash.
 */
package app.core;

public final class Token {

    /**
     * Offset in the source text where the token begins.
     */
    private final int startPosition;

    private final String value;

    private final TokenType type;

    /**
     * Null when built by the three-argument or metadata-only constructor.
     */
    private final TokenExtra extra;

    /**
     * Null unless the four-argument metadata constructor or the full constructor supplies it.
     */
    private final TokenMetadata metadata;

    public Token(int startPosition, String value, TokenType type) {
        this(startPosition, value, type, null, null);
    }

    public Token(int startPosition, String value, TokenType type, TokenExtra extra) {
        this(startPosition, value, type, extra, null);
    }

    public Token(int startPosition,
            String value,
            TokenType type,
            TokenExtra extra,
            TokenMetadata metadata) {
        this.startPosition = startPosition;
        this.value = value;
        this.type = type;
        this.extra = extra;
        this.metadata = metadata;
    }

    public Token(int startPosition, String value, TokenType type, TokenMetadata metadata) {
        this(startPosition, value, type, null, metadata);
    }

    public int getStartPosition() {
        return this.startPosition;
    }

    public TokenExtra getExtra() {
        return this.extra;
    }

    public TokenType getType() {
        return this.type;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Token)) {
            return false;
        }
        Token other = (Token) o;
        // Extra and metadata are never compared, which keeps equals consistent with hashCode.
        if (this.startPosition != other.startPosition) {
            return false;
        }

        String this$value = this.value;
        String other$value = other.value;
        // Two null values count as equal; a null and a non-null value do not.
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            return false;
        }

        TokenType this$type = this.type;
        TokenType other$type = other.type;
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Example: position 0 with null value and null type gives 59, then 59*59+43 = 3524, then
        // 3524*59+43 = 207959.
        result = result * 59 + this.startPosition;

        String $value = this.value;
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());

        TokenType $type = this.type;
        result = result * 59 + (($type == null) ? 43 : $type.hashCode());
        return result;
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        // Extra and metadata are left out of the text, as they are in equals.
        return
                StringConcat.build(new StringBuilder("Token(startPosition=").append(this.getStartPosition()).append(", value=").append(this.getValue()).append(", type="), String.valueOf(this.getType()), ")");
    }

    public TokenMetadata getMetadata() {
        return this.metadata;
    }

    public enum TokenType {
        BRACE_OPEN,
        BRACE_CLOSE,
        COMMA,
        STRING_LITERAL,
        NUMBER_LITERAL,
        VARIABLE_OR_CONSTANT,
        INFIX_OPERATOR,
        PREFIX_OPERATOR,
        POSTFIX_OPERATOR,
        FUNCTION,
        FUNCTION_PARAM_START,
        ARRAY_OPEN,
        ARRAY_CLOSE,
        ARRAY_INDEX,
        STRUCTURE_SEPARATOR
    }
}
