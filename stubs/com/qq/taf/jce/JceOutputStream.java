// A stand-in for the JCE runtime, written for this project: writes fields in the JCE tagged binary format.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Writes fields, each a head (type and tag) and a body; numbers of more than one byte are big-endian.
 */
public final class JceOutputStream {

    static final int BYTE = 0;
    static final int SHORT = 1;
    static final int INT = 2;
    static final int LONG = 3;
    static final int FLOAT = 4;
    static final int STRING1 = 6;
    static final int STRING4 = 7;
    static final int LIST = 9;
    static final int STRUCT_BEGIN = 10;
    static final int STRUCT_END = 11;
    static final int ZERO = 12;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /**
     * Whole numbers go out in the smallest type that holds them: 0 as ZERO, then byte, short, int, long.
     */
    public void write(long value, int tag) {
        if (value == 0) {
            writeHead(ZERO, tag);
        } else if (value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
            writeHead(BYTE, tag);
            writeBigEndian(value, 1);
        } else if (value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
            writeHead(SHORT, tag);
            writeBigEndian(value, 2);
        } else if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            writeHead(INT, tag);
            writeBigEndian(value, 4);
        } else {
            writeHead(LONG, tag);
            writeBigEndian(value, 8);
        }
    }

    public void write(float value, int tag) {
        writeHead(FLOAT, tag);
        writeBigEndian(Float.floatToIntBits(value), 4);
    }

    /**
     * The UTF-8 bytes, with a one-byte length below 256 bytes and a four-byte length above.
     */
    public void write(String value, int tag) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length < 256) {
            writeHead(STRING1, tag);
            writeBigEndian(bytes.length, 1);
        } else {
            writeHead(STRING4, tag);
            writeBigEndian(bytes.length, 4);
        }
        out.write(bytes, 0, bytes.length);
    }

    /**
     * The element count as a field of tag 0, then each struct between a begin and an end head of tag 0.
     */
    public void write(Collection<? extends JceStruct> list, int tag) {
        writeHead(LIST, tag);
        // A null list throws NullPointerException here; the JCE library writes it as an empty list
        // with count 0.
        write(list.size(), 0);
        for (JceStruct element : list) {
            writeHead(STRUCT_BEGIN, 0);
            element.writeTo(this);
            writeHead(STRUCT_END, 0);
        }
    }

    private void writeHead(int type, int tag) {
        // A tag above 255 loses its high bits here, while the JCE library throws
        // JceEncodeException for it.
        if (tag < 15) {
            out.write(tag << 4 | type);
        } else {
            out.write(0xF0 | type);
            out.write(tag);
        }
    }

    private void writeBigEndian(long value, int size) {
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            out.write((int) (value >> shift));
        }
    }
}
