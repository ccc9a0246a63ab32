/*
 * Bundles the login ticket sent with a request: platform, app and game ids, channel, timestamp,
 * signature, open id, access token and login source. Besides JCE encoding on tags 1 to 9, it
 * offers bean accessors, field-wise equality, a copy through clone and two text dumps for logs.
 * writeTo, readFrom, equals, display and displaySimple each walk the same nine fields in the same
 * order, so adding a field means touching each of them.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ITopTicket extends JceStruct implements Cloneable {

    /**
     * 平台 1:IOS 2:Android
     */
    public int os = 0;

    /**
     * Appid
     */
    public String appId = "";

    /**
     * 游戏标识
     */
    public String itopGamId = "";

    /**
     * 渠道id
     */
    public int channelId = 0;

    /**
     * 时间戳
     */
    public long timestamp = 0L;

    /**
     * sig校验Token
     */
    public String sig = "";

    /**
     * android oppoid
     */
    public String openId = "";

    /**
     * accesstoken
     */
    public String token = "";

    /**
     * 渠道来源 0:默认大渠道 1:微信 2:手Q 3:oppo 4:虚拟登陆
     */
    public int source = 0;

    public ITopTicket() {
    }

    /**
     * Stores each argument as given, with no range check on os, channelId or source even though
     * their field notes list fixed values.
     */
    public ITopTicket(int os, String appId, String itopGamId, int channelId, long timestamp, String sig, String openId,
                      String token, int source) {
        this.os = os;
        this.appId = appId;
        this.itopGamId = itopGamId;
        this.channelId = channelId;
        this.timestamp = timestamp;
        this.sig = sig;
        this.openId = openId;
        this.token = token;
        this.source = source;
    }

    /**
     * The getters and setters read and write the public fields directly with no checks, so callers
     * may use either the accessors or the fields.
     */
    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getItopGamId() {
        return itopGamId;
    }

    public void setItopGamId(String itopGamId) {
        this.itopGamId = itopGamId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument gives false; otherwise all nine fields are compared through
        // JceUtil.equals, so two tickets match only when every field, timestamp and sig included,
        // matches.
        if (o == null) {
            return false;
        }

        ITopTicket t = (ITopTicket) o;

        return (JceUtil.equals(os, t.os)
                && JceUtil.equals(appId, t.appId)
                && JceUtil.equals(itopGamId, t.itopGamId)
                && JceUtil.equals(channelId, t.channelId)
                && JceUtil.equals(timestamp, t.timestamp)
                && JceUtil.equals(sig, t.sig)
                && JceUtil.equals(openId, t.openId)
                && JceUtil.equals(token, t.token)
                && JceUtil.equals(source, t.source)
        );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        // The copy comes from super.clone(); if CloneNotSupportedException is thrown, the empty
        // catch leaves o null and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(os, 1);
        _os.write(appId, 2);
        _os.write(itopGamId, 3);
        _os.write(channelId, 4);
        _os.write(timestamp, 5);
        _os.write(sig, 6);
        _os.write(openId, 7);
        _os.write(token, 8);
        _os.write(source, 9);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The type of the default passed to read picks the overload, so os, channelId and source
        // decode as int and timestamp as long; all nine tags are required.
        os = _is.read(os, 1, true);
        appId = _is.readString(2, true);
        itopGamId = _is.readString(3, true);
        channelId = _is.read(channelId, 4, true);
        timestamp = _is.read(timestamp, 5, true);
        sig = _is.readString(6, true);
        openId = _is.readString(7, true);
        token = _is.readString(8, true);
        source = _is.read(source, 9, true);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Writes each field with its name into the builder at indent level _level for a readable
        // dump.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.os, "os");
        _ds.display(this.appId, "appId");
        _ds.display(this.itopGamId, "itopGamId");
        _ds.display(this.channelId, "channelId");
        _ds.display(this.timestamp, "timestamp");
        _ds.display(this.sig, "sig");
        _ds.display(this.openId, "openId");
        _ds.display(this.token, "token");
        _ds.display(this.source, "source");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Each value but the last is followed by a separator; the false on source keeps the line
        // from ending with one.
        _ds.displaySimple(this.os, true);
        _ds.displaySimple(this.appId, true);
        _ds.displaySimple(this.itopGamId, true);
        _ds.displaySimple(this.channelId, true);
        _ds.displaySimple(this.timestamp, true);
        _ds.displaySimple(this.sig, true);
        _ds.displaySimple(this.openId, true);
        _ds.displaySimple(this.token, true);
        _ds.displaySimple(this.source, false);
    }

    public String className() {
        // Returns a fixed struct name under HttpBase, not the Java package; fullClassName adds the
        // com.tencent.grobot prefix to the same name.
        return "HttpBase.ITopTicket";
    }

    public String fullClassName() {
        return "com.tencent.grobot.HttpBase.ITopTicket";

    }
}
