/*
 * Carries the result of a text filtering call: the converted text, an error message and a float
 * flag for sensitive meaning. writeTo and readFrom move the three fields through JCE tags 1 to 3.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**   脱敏返回

 */
public final class FilterRes extends JceStruct {

    /**
     * 转换后的字符串
     */
    public String text = "";

    /**
     * 错误信息
     */
    public String msg = "";

    /**
     * 含有敏感语意
     */
    public float dirtyFlag = 0.0f;

    public FilterRes() {
    }

    public FilterRes(String text, String msg, float dirtyFlag) {
        this.text = text;
        this.msg = msg;
        this.dirtyFlag = dirtyFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(text, 1);
        _os.write(msg, 2);
        _os.write(dirtyFlag, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All three tags are read as required, so the tag numbers here must stay equal to those in
        // writeTo, and a stream lacking any of them is rejected by the reader.
        text = _is.readString(1, true);
        msg = _is.readString(2, true);
        dirtyFlag = _is.read(dirtyFlag, 3, true);
    }
}
