/*
 * Describes the init request for the question bot: game and source, system, platform and area
 * codes, partition and role ids, a region id that defaults to 1, and a flag with its question.
 * writeTo encodes tags 1 to 10. readFrom reads tags 5, 8, 9 and 10 as optional, so streams without
 * them still decode.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class InitReq extends JceStruct {

    /**
     * 游戏ID
     */
    public String gameId = "";

    /**
     * gameto平台source
     */
    public String source = "";

    /**
     * 大区代码，1：IOS 2：安卓
     */
    public int systemId = 0;

    /**
     * 分区代码
     */
    public int platId = 0;

    /**
     * 小区id
     */
    public int areaId = 0;

    /**
     * 大区id
     */
    public String partitionId = "";

    /**
     * 角色id
     */
    public String roleId = "";

    /**
     * 自定义值，默认为1，客户端不需要传
     */
    public int regionId = 1;

    /**
     * flag=1，且问题不在开放时间内，返回ret=102，后台不做答案拉取优化;flag为空则不用管
     */
    public byte flag = 0;

    /**
     * flag=1，需要用question
     */
    public String question = "";

    public InitReq() {
    }

    public InitReq(String gameId, String source, int systemId, int platId, int areaId, String partitionId,
                   String roleId, int regionId, byte flag, String question) {
        this.gameId = gameId;
        this.source = source;
        this.systemId = systemId;
        this.platId = platId;
        this.areaId = areaId;
        this.partitionId = partitionId;
        this.roleId = roleId;
        this.regionId = regionId;
        this.flag = flag;
        this.question = question;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(gameId, 1);
        _os.write(source, 2);
        _os.write(systemId, 3);
        _os.write(platId, 4);
        _os.write(areaId, 5);
        _os.write(partitionId, 6);
        _os.write(roleId, 7);
        _os.write(regionId, 8);
        _os.write(flag, 9);
        // question is written only when non-null, so a null question yields a stream with no tag
        // 10, which readFrom accepts because it reads that tag as optional.
        if (null != this.question) {
            _os.write(question, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 1, 2, 3, 4, 6 and 7 are required; if any is absent, the reader rejects the stream.
        gameId = _is.readString(1, true);
        source = _is.readString(2, true);
        systemId = _is.read(systemId, 3, true);
        platId = _is.read(platId, 4, true);
        // Optional int and byte reads pass the current field as the default, so on a new object a
        // missing areaId stays 0, a missing regionId stays 1 and a missing flag stays 0.
        areaId = _is.read(areaId, 5, false);
        partitionId = _is.readString(6, true);
        roleId = _is.readString(7, true);
        regionId = _is.read(regionId, 8, false);
        flag = _is.read(flag, 9, false);
        question = _is.readString(10, false);
    }
}
