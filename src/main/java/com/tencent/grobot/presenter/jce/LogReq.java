/*
 * Sends a batch of feedback log entries with the signature certificate used for authorisation. The
 * certificate goes on tag 1 and the LogParams list on tag 2; both are required on read.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class LogReq extends JceStruct {

    /**
     * sig值，用来鉴权
     */
    public String certificate = "";

    /**
     * 用户反馈日志，只有上次拉取到的优质答案下的所有答案展示、点击才需要记录
     */
    public ArrayList<LogParams> log = null;

    public LogReq() {
    }

    public LogReq(String certificate, ArrayList<LogParams> log) {
        this.certificate = certificate;
        this.log = log;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(certificate, 1);
        _os.write(log, 2);
    }

    /**
     * A one-entry sample list that tells the reader to build LogParams elements for tag 2, since
     * generic element types are not available at runtime.
     */
    static ArrayList<LogParams> cache_log;

    static {
        cache_log = new ArrayList<LogParams>();
        cache_log.add(new LogParams());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        certificate = _is.readString(1, true);
        log = _is.read(cache_log, 2, true);
    }
}
