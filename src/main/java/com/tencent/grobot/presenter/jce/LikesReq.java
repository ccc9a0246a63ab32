/*
 * Carries a like or dislike on an answer: question and answer ids, the isLike byte, game id,
 * source, open id and signature certificate. writeTo and readFrom map the seven fields to tags 1
 * to 7 in declaration order.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *  点赞、踩请求
 */
public final class LikesReq extends JceStruct {

    /**
     * 问题id
     */
    public String questionId = "";

    /**
     * 优质答案id
     */
    public String answerId = "";

    /**
     * 点赞或者踩
     */
    public byte isLike = 0;

    /**
     * 游戏名
     */
    public String gameId = "";

    /**
     * 点赞来源
     */
    public String source = "";

    /**
     * 用户摇一摇得到的open_id
     */
    public String openId = "";

    /**
     * sig校验字段
     */
    public String certificate = "";

    public LikesReq() {
    }

    public LikesReq(String questionId, String answerId, byte isLike, String gameId, String source, String openId,
                    String certificate) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.isLike = isLike;
        this.gameId = gameId;
        this.source = source;
        this.openId = openId;
        this.certificate = certificate;
    }

    /**
     * Every field is written without a null guard, unlike some other structs here, and readFrom
     * requires all seven tags, so a complete stream is expected in both directions.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(questionId, 1);
        _os.write(answerId, 2);
        _os.write(isLike, 3);
        _os.write(gameId, 4);
        _os.write(source, 5);
        _os.write(openId, 6);
        _os.write(certificate, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        questionId = _is.readString(1, true);
        answerId = _is.readString(2, true);
        // isLike is decoded with the byte overload, chosen by the type of the default passed in;
        // any byte value is accepted unchanged.
        isLike = _is.read(isLike, 3, true);
        gameId = _is.readString(4, true);
        source = _is.readString(5, true);
        openId = _is.readString(6, true);
        certificate = _is.readString(7, true);
    }
}
