// A stand-in for the JCE runtime, written for this project: the base class of the message structs.
package com.qq.taf.jce;

/**
 * A message struct that writes its fields to, and reads them from, the JCE tagged binary format.
 */
public abstract class JceStruct {

    public abstract void writeTo(JceOutputStream _os);

    public abstract void readFrom(JceInputStream _is);

    /**
     * Appends the fields as lines "name: value"; a struct that has text to show overrides it.
     */
    public void display(StringBuilder _os, int _level) {
    }

    /**
     * Appends the field values delimited by "|"; a struct that has text to show overrides it.
     */
    public void displaySimple(StringBuilder _os, int _level) {
    }
}
