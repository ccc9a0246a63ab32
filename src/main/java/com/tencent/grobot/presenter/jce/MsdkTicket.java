/*
 * Carries an encoded ticket from the msdk getticket call with its timestamp, the pass-through sig
 * and openid, the app id, and the encryption mode, algorithm and version, all as strings. Tags 1
 * to 5 are always written and required on read; tags 6 to 8 are written only when non-null and
 * read as optional. Nothing here encrypts or decrypts msdkEncodeParam.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MsdkTicket extends JceStruct {

    /**
     * msdk getticket返回参数
     */
    public String msdkEncodeParam = "";

    /**
     * 时间戳
     */
    public String timestamp = "";

    /**
     * 校验值直接透传，填空
     */
    public String sig = "";

    /**
     * appid
     */
    public String appid = "";

    /**
     * 校验值直接透传，填空
     */
    public String openid = "";

    /**
     * 加密方式Aes/Rsa/none
     */
    public String enc = "";

    /**
     * 加密算法，Aes为cbc/ecb，rsa为1024/2048
     */
    public String algorithm = "";

    /**
     * 加密算法版本，目前只用1
     */
    public String version = "";

    public MsdkTicket() {
    }

    public MsdkTicket(String msdkEncodeParam, String timestamp, String sig, String appid, String openid, String enc,
                      String algorithm, String version) {
        this.msdkEncodeParam = msdkEncodeParam;
        this.timestamp = timestamp;
        this.sig = sig;
        this.appid = appid;
        this.openid = openid;
        this.enc = enc;
        this.algorithm = algorithm;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(msdkEncodeParam, 1);
        _os.write(timestamp, 2);
        _os.write(sig, 3);
        _os.write(appid, 4);
        _os.write(openid, 5);
        // A null enc, algorithm or version is left out of the stream, so readFrom finds no tag for
        // it; the three guards are independent, so enc set with algorithm null writes tag 6 but
        // not tag 7.
        if (null != this.enc) {
            _os.write(enc, 6);
        }
        if (null != this.algorithm) {
            _os.write(algorithm, 7);
        }
        if (null != this.version) {
            _os.write(version, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 1 to 5 are required even though sig and openid are noted as filled empty, so an
        // empty string must still be written for them.
        msdkEncodeParam = _is.readString(1, true);
        timestamp = _is.readString(2, true);
        sig = _is.readString(3, true);
        appid = _is.readString(4, true);
        openid = _is.readString(5, true);
        enc = _is.readString(6, false);
        algorithm = _is.readString(7, false);
        version = _is.readString(8, false);
    }
}
