/*
 * Carries the outcome of a gift request as a return code on tag 1 and a message on tag 2.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GiftResponse extends JceStruct {

    /**
     * 返回码
     */
    public int errCode = 0;

    /**
     * 返回错误信息
     */
    public String errMsg = "success";

    public GiftResponse() {
    }

    public GiftResponse(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(errCode, 1);
        _os.write(errMsg, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are required; a new object starts as code 0 with "success", and decoding
        // replaces both.
        errCode = _is.read(errCode, 1, true);
        errMsg = _is.readString(2, true);
    }
}
