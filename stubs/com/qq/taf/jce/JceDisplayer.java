// A stand-in for the JCE runtime, written for this project: the text form of a struct's fields.
package com.qq.taf.jce;

public final class JceDisplayer {

    private final StringBuilder sb;

    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    /**
     * Appends a line "fieldName: value", indented by one tab a level.
     */
    public void display(Object value, String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        // Structs print by toString here; the JCE library shows their fields nested in braces.
        sb.append(fieldName).append(": ").append(value).append('\n');
    }

    /**
     * Appends the value, then "|" when more values follow.
     */
    public void displaySimple(Object value, boolean hasMore) {
        sb.append(value);
        if (hasMore) {
            sb.append('|');
        }
    }
}
