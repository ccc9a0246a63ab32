/*
 * Carries one answer as two strings under tags 1 and 2. A null field is not written and so decodes
 * as null again, while an empty string is written with length zero and decodes as empty.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.Serializable;

/**
 * One answer of InitRes and LikesRes. Every tag is optional on read, so an encoding with none of
 * them still decodes without error.
 */
public final class AnswerItem extends JceStruct implements Serializable {

    /**
     * 答案id，LogParams.content记录的就是它
     */
    public String answer_id = "";

    /**
     * 答案内容
     */
    public String answer_text = "";

    public AnswerItem() {
    }

    public AnswerItem(String answer_id, String answer_text) {
        this.answer_id = answer_id;
        this.answer_text = answer_text;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.answer_id) {
            _os.write(answer_id, 1);
        }
        if (null != this.answer_text) {
            _os.write(answer_text, 2);
        }
    }

    /**
     * An absent answer_id or answer_text becomes null.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 1 must be read before tag 2, because the input only moves forward and reading tag 2
        // first would pass tag 1 by.
        answer_id = _is.readString(1, false);
        answer_text = _is.readString(2, false);
    }
}
