// A stand-in for the JCE runtime, written for this project: reads fields of the JCE tagged binary format.
package com.qq.taf.jce;

import static com.qq.taf.jce.JceOutputStream.BYTE;
import static com.qq.taf.jce.JceOutputStream.FLOAT;
import static com.qq.taf.jce.JceOutputStream.INT;
import static com.qq.taf.jce.JceOutputStream.LIST;
import static com.qq.taf.jce.JceOutputStream.LONG;
import static com.qq.taf.jce.JceOutputStream.STRING1;
import static com.qq.taf.jce.JceOutputStream.STRING4;
import static com.qq.taf.jce.JceOutputStream.STRUCT_BEGIN;
import static com.qq.taf.jce.JceOutputStream.STRUCT_END;
import static com.qq.taf.jce.JceOutputStream.ZERO;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads fields forward only: a read of tag T skips the fields of lower tags and finds T absent at a higher
 * tag, at a struct end or at the end of the data. An absent required field, or a field of another type,
 * throws IllegalArgumentException.
 */
public final class JceInputStream {

    private final byte[] data;

    private int pos;

    public JceInputStream(byte[] data) {
        this.data = data;
    }

    public byte read(byte value, int tag, boolean required) {
        return (byte) readWhole(value, tag, required, BYTE);
    }

    public int read(int value, int tag, boolean required) {
        return (int) readWhole(value, tag, required, INT);
    }

    public long read(long value, int tag, boolean required) {
        return readWhole(value, tag, required, LONG);
    }

    public float read(float value, int tag, boolean required) {
        int type = seek(tag, required);
        if (type == -1) {
            return value;
        }
        if (type == ZERO) {
            return 0f;
        }
        check(type == FLOAT, tag, type);
        return Float.intBitsToFloat((int) readBigEndian(4));
    }

    /**
     * An absent optional string reads as null.
     */
    public String readString(int tag, boolean required) {
        int type = seek(tag, required);
        if (type == -1) {
            return null;
        }
        check(type == STRING1 || type == STRING4, tag, type);
        int length = readLength(type);
        String value = new String(data, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return value;
    }

    /**
     * Decodes a list of structs, each into a new object of the class of the prototype's first element.
     * An absent optional list reads as null.
     */
    public <T extends JceStruct> ArrayList<T> read(List<T> prototype, int tag, boolean required) {
        int type = seek(tag, required);
        if (type == -1) {
            return null;
        }
        check(type == LIST, tag, type);
        int count = read(0, 0, true);
        ArrayList<T> list = new ArrayList<T>(count);
        for (int i = 0; i < count; i++) {
            int elementType = seek(0, true);
            check(elementType == STRUCT_BEGIN, 0, elementType);
            T element = newInstance(prototype.get(0));
            element.readFrom(this);
            skipToStructEnd();
            list.add(element);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T extends JceStruct> T newInstance(T prototype) {
        try {
            return (T) prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + prototype.getClass().getName(), e);
        }
    }

    /**
     * A whole number of ZERO or of any whole-number type up to widest; absent and optional keeps value.
     */
    private long readWhole(long value, int tag, boolean required, int widest) {
        int type = seek(tag, required);
        if (type == -1) {
            return value;
        }
        if (type == ZERO) {
            return 0;
        }
        check(type <= widest, tag, type);
        return readBigEndian(1 << type);
    }

    /**
     * Moves to the body of the field of this tag and gives its type, or -1 when the field is absent.
     */
    private int seek(int tag, boolean required) {
        while (pos < data.length) {
            int start = pos;
            int head = data[pos++] & 0xFF;
            int type = head & 0x0F;
            int fieldTag = head >> 4;
            if (fieldTag == 15) {
                fieldTag = data[pos++] & 0xFF;
            }
            if (type == STRUCT_END || fieldTag > tag) {
                pos = start;
                break;
            }
            if (fieldTag == tag) {
                return type;
            }
            skipBody(type);
        }
        if (required) {
            // The JCE library throws JceDecodeException for a missing required field; this stub
            // throws IllegalArgumentException, which the tests catch.
            throw new IllegalArgumentException("required tag " + tag + " is absent");
        }
        return -1;
    }

    private void skipBody(int type) {
        if (type == STRING1 || type == STRING4) {
            pos += readLength(type);
        } else if (type == LIST) {
            int count = read(0, 0, true);
            for (int i = 0; i < count; i++) {
                skipBody(seek(0, true));
            }
        } else if (type == STRUCT_BEGIN) {
            skipToStructEnd();
        } else if (type <= LONG) {
            pos += 1 << type;
        } else if (type == FLOAT) {
            pos += 4;
        } else if (type != ZERO) {
            // This stub throws on a double, map or simple list, which the JCE library skips like
            // any other field.
            throw new IllegalArgumentException("cannot skip a field of type " + type);
        }
    }

    /**
     * Skips what is left of the current struct, up to and past its end head.
     */
    private void skipToStructEnd() {
        seek(Integer.MAX_VALUE, false);
        pos++;
    }

    private int readLength(int stringType) {
        return stringType == STRING1 ? data[pos++] & 0xFF : (int) readBigEndian(4);
    }

    /**
     * A signed big-endian number of size bytes.
     */
    private long readBigEndian(int size) {
        long value = data[pos++];
        for (int i = 1; i < size; i++) {
            value = value << 8 | data[pos++] & 0xFF;
        }
        return value;
    }

    private static void check(boolean typeMatches, int tag, int type) {
        if (!typeMatches) {
            // For a type mismatch the JCE library also throws JceDecodeException, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("tag " + tag + " holds a field of another type: " + type);
        }
    }
}
