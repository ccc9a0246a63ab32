/*
 * Holds the parameters of a gift request: game wall identifiers (amsId, groupId, openId), the
 * source and certificate used for the signature check, and the account, platform, area, partition,
 * role and game codes. All eleven fields are strings. writeTo emits them in declaration order on
 * tags 1 to 11, and readFrom reads the same tags back, each required, so both methods must change
 * together.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GiftRequest extends JceStruct {

    /**
     * 游戏墙参数，替换域名
     */
    public String amsId = "";

    /**
     * 游戏墙参数，替换群id
     */
    public String groupId = "";

    /**
     * 游戏墙参数，替换openid
     */
    public String openId = "";

    /**
     * 发网 source
     */
    public String source = "";

    /**
     * 发网sig性证书
     */
    public String certificate = "";

    /**
     * 大区代码
     */
    public String accType = "";

    /**
     * 分区代码
     */
    public String platId = "";

    /**
     *小区id
     */
    public String areaId = "0";

    /**
     * 分区id
     */
    public String partitionId = "";

    /**
     * 角色id
     */
    public String roleId = "";

    /**
     *游戏标识
     */
    public String gameCode = "";

    public GiftRequest() {
    }

    /**
     * Assigns every argument unchanged, so a null argument is stored as null, unlike the no-arg
     * constructor, which leaves empty strings and "0" for areaId.
     */
    public GiftRequest(String amsId, String groupId, String openId, String source, String certificate, String accType,
                       String platId, String areaId, String partitionId, String roleId, String gameCode) {
        this.amsId = amsId;
        this.groupId = groupId;
        this.openId = openId;
        this.source = source;
        this.certificate = certificate;
        this.accType = accType;
        this.platId = platId;
        this.areaId = areaId;
        this.partitionId = partitionId;
        this.roleId = roleId;
        this.gameCode = gameCode;
    }

    /**
     * Tag order follows field order; a peer decoding with a different tag map would put values in
     * the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(amsId, 1);
        _os.write(groupId, 2);
        _os.write(openId, 3);
        _os.write(source, 4);
        _os.write(certificate, 5);
        _os.write(accType, 6);
        _os.write(platId, 7);
        _os.write(areaId, 8);
        _os.write(partitionId, 9);
        _os.write(roleId, 10);
        _os.write(gameCode, 11);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each readString call passes true, so every tag from 1 to 11 must be present; areaId is
        // overwritten from tag 8, so its "0" default only survives on objects that are built and
        // never decoded.
        amsId = _is.readString(1, true);
        groupId = _is.readString(2, true);
        openId = _is.readString(3, true);
        source = _is.readString(4, true);
        certificate = _is.readString(5, true);
        accType = _is.readString(6, true);
        platId = _is.readString(7, true);
        areaId = _is.readString(8, true);
        partitionId = _is.readString(9, true);
        roleId = _is.readString(10, true);
        gameCode = _is.readString(11, true);
    }
}
