/*
 * Walks the RFC 2253 string form of an X.500 principal one attribute at a time, using a cursor
 * over a character array. nextKeyword skips spaces, reads the attribute type up to '=', strips an
 * OID. prefix and leaves pos on the value's first character. nextChar decodes one escape and
 * rebuilds UTF-8 sequences from consecutive hex escapes through parseEscapedByte. All three
 * methods share pos, chars and dnLength. chars must hold the characters of dn before any of them
 * runs, because the constructor sets only dn and dnLength.
 */
package app.security.x500;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public char[] chars;
    public final String dn;
    public final int dnLength;
    /**
     * keywordStart and keywordEnd bound the last keyword read, with the end exclusive; nextKeyword
     * moves the start past an OID. prefix.
     */
    public int keywordEnd;
    public int keywordStart;
    /**
     * Shared cursor into chars; each method advances it and leaves it where the next read should
     * begin.
     */
    public int pos;
    public int valueStart;

    public DistinguishedNameParser(X500Principal x500Principal) {
        // The RFC2253 format gives comma-separated attributes with special characters
        // backslash-escaped, which is the syntax these methods read.
        this.dn = x500Principal.getName("RFC2253");
        this.dnLength = dn.length();
    }

    // Decodes the two hex digits at index and index + 1 into a byte value
    public final int parseEscapedByte(int index) {
        int next = index + 1;
        int length = this.dnLength;
        String name = this.dn;
        // Both hex digits must lie inside the DN, so an escape cut off at the end fails here.
        if (next >= length) {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        char[] buffer = this.chars;
        int high = buffer[index];
        if (high >= '0' && high <= '9') {
            high = high - '0';
        } else if (high >= 'a' && high <= 'f') {
            // 'W' is 87, so 'a' maps to 10 and 'f' to 15; likewise '7' is 55, which maps 'A' to
            // 10.
            high = high - 'W';
        } else if (high < 'A' || high > 'F') {
            throw new IllegalStateException("Malformed DN: " + name);
        } else {
            high = high - '7';
        }
        int low = buffer[next];
        if (low >= '0' && low <= '9') {
            low = low - '0';
        } else if (low >= 'a' && low <= 'f') {
            low = low - 'W';
        } else if (low < 'A' || low > 'F') {
            throw new IllegalStateException("Malformed DN: " + name);
        } else {
            low = low - '7';
        }
        // For "c3", high is 12 and low is 3, giving 12 * 16 + 3 = 195.
        return (high << 4) + low;
    }

    public final char nextChar() {
        // Steps pos onto the character after the escaping position; a DN that ends there has
        // nothing to unescape.
        int index = this.pos + 1;
        this.pos = index;
        if (index == this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char c = this.chars[index];
        // These special characters are returned as written, and pos stays on them.
        if (c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#') {
            return c;
        }
        switch (c) {
            case ';':
            case '<':
            case '=':
            case '>':
                return c;
            default:
                switch (c) {
                    case '*':
                    case '+':
                    case ',':
                        return c;
                    default:
                        // Any other character must start a two-digit hex byte; pos ends on its
                        // second digit.
                        int value = parseEscapedByte(index);
                        this.pos++;
                        if (value < 128) {
                            return (char) value;
                        }
                        // Bytes 128 to 191 are continuation bytes and bytes above 247 start no
                        // sequence this decoder accepts, so both give '?'.
                        if (value < 192 || value > 247) {
                            return '?';
                        }
                        int count;
                        // The lead byte sets how many continuation bytes follow and how many of
                        // its own bits carry data: 192-223 keep five bits, 224-239 keep four and
                        // 240-247 keep three.
                        if (value <= 223) {
                            count = 1;
                            value &= 31;
                        } else if (value <= 239) {
                            count = 2;
                            value &= 15;
                        } else {
                            count = 3;
                            value &= 7;
                        }
                        // Each UTF-8 continuation byte is escaped as \XX
                        for (int i = 0; i < count; i++) {
                            // pos moves to the backslash, then to the first hex digit, then to the
                            // second, so after each pass it sits on the last digit read.
                            int start = this.pos;
                            int backslash = start + 1;
                            this.pos = backslash;
                            if (backslash == this.dnLength || this.chars[backslash] != '\\') {
                                return '?';
                            }
                            this.pos = start + 2;
                            int continuation = parseEscapedByte(start + 2);
                            this.pos++;
                            // A continuation byte must match 10xxxxxx; any other byte ends
                            // decoding with '?'.
                            if ((continuation & 192) != 128) {
                                return '?';
                            }
                            // For the escapes C3 then A9, lead 195 gives 3 and continuation 169
                            // gives 41, so 3 * 64 + 41 = 233, which is 'é'.
                            value = (value << 6) + (continuation & 63);
                        }
                        return (char) value;
                }
        }
    }

    /**
     * Returns null once only spaces remain, meaning there are no more attributes; otherwise
     * returns the keyword with pos on the first non-space character after '='.
     */
    public final String nextKeyword() {
        int index;
        while (true) {
            int current = this.pos;
            if (current >= this.dnLength || this.chars[current] != ' ') {
                break;
            }
            this.pos = current + 1;
        }
        int start = this.pos;
        if (start == this.dnLength) {
            return null;
        }
        this.keywordStart = start;
        this.pos = start + 1;
        while (true) {
            index = this.pos;
            if (index >= this.dnLength) {
                break;
            }
            char[] buffer = this.chars;
            if (buffer[index] == '=' || buffer[index] == ' ') {
                break;
            }
            this.pos = index + 1;
        }
        int separator = this.pos;
        // A keyword with no '=' after it is malformed.
        if (separator >= this.dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.keywordEnd = separator;
        // Spaces are allowed between the keyword and '=', but the next non-space character must be
        // '='.
        if (this.chars[separator] == ' ') {
            while (true) {
                int current = this.pos;
                if (current >= this.dnLength) {
                    break;
                }
                char[] buffer = this.chars;
                if (buffer[current] == '=' || buffer[current] != ' ') {
                    break;
                }
                this.pos = current + 1;
            }
            if (this.chars[this.pos] != '=' || this.pos == this.dnLength) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        this.pos++;
        while (true) {
            int current = this.pos;
            if (current >= this.dnLength || this.chars[current] != ' ') {
                break;
            }
            this.pos = current + 1;
        }
        int end = this.keywordEnd;
        int begin = this.keywordStart;
        // Strip an "OID." prefix from the keyword
        if (end - begin > 4) {
            char[] buffer = this.chars;
            if (buffer[begin + 3] == '.') {
                char c = buffer[begin];
                if (c == 'O' || c == 'o') {
                    if (buffer[begin + 1] == 'I' || buffer[begin + 1] == 'i') {
                        if (buffer[begin + 2] == 'D' || buffer[begin + 2] == 'd') {
                            this.keywordStart = begin + 4;
                        }
                    }
                }
            }
        }
        int offset = this.keywordStart;
        return new String(this.chars, offset, end - offset);
    }
}
