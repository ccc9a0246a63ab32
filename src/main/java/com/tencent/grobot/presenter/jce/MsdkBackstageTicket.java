/*
 * Holds a login ticket checked on the server side: access token, app id, open id, a timestamp kept
 * as a string, an md5-based sig, an encryption switch and the login type. The seven fields map to
 * tags 1 to 7, and all are required on read. The class only carries the values; nothing here
 * computes sig or applies enc.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MsdkBackstageTicket extends JceStruct {

    /**
     * INFO 接口返回accesstoken
     */
    public String accesstoken = "";

    /**
     * appid
     */
    public String appid = "";

    /**
     * 用户标识
     */
    public String openid = "";

    /**
     * 时间戳
     */
    public String timestamp = "";

    /**
     * 简单加密：md5，由accesstoken+appid+timestamp+appkey(accesstoken为空sgame登陆时对应字段均为空填写)
     */
    public String sig = "";

    /**
     * 自主开关控制加密：0不加密 1 AES 2 RSA
     */
    public int enc = 0;

    /**
     * 1 微信 2 手Q 3 虚拟登陆
     */
    public int logintype = 0;

    public MsdkBackstageTicket() {
    }

    public MsdkBackstageTicket(String accesstoken, String appid, String openid, String timestamp, String sig, int enc,
                               int logintype) {
        this.accesstoken = accesstoken;
        this.appid = appid;
        this.openid = openid;
        this.timestamp = timestamp;
        this.sig = sig;
        this.enc = enc;
        this.logintype = logintype;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // timestamp is a String here, unlike the long in ITopTicket, so it goes on the wire as
        // text on tag 4; the two ints take tags 6 and 7.
        _os.write(accesstoken, 1);
        _os.write(appid, 2);
        _os.write(openid, 3);
        _os.write(timestamp, 4);
        _os.write(sig, 5);
        _os.write(enc, 6);
        _os.write(logintype, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        accesstoken = _is.readString(1, true);
        appid = _is.readString(2, true);
        openid = _is.readString(3, true);
        timestamp = _is.readString(4, true);
        sig = _is.readString(5, true);
        // enc and logintype are read with int defaults, so any int is accepted; values outside the
        // listed 0 to 2 and 1 to 3 are not rejected here.
        enc = _is.read(enc, 6, true);
        logintype = _is.read(logintype, 7, true);
    }
}
