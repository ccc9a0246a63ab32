/*
 * Carries the reply to a log upload as a single string on tag 1, which readFrom requires; nothing
 * here checks its value.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LogRes extends JceStruct {

    /**
     * ok代表记录成功
     */
    public String ret = "";

    public LogRes() {
    }

    public LogRes(String ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(ret, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        ret = _is.readString(1, true);
    }
}
