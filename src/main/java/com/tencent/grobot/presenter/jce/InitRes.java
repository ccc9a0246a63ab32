/*
 * Returns the init result: game, source, certificate and open id, the ids of the chosen answer and
 * question, lists of AnswerItem answers and OptionItem options, a history-entry flag and a
 * timestamp. writeTo skips null ids and lists, and readFrom treats every tag after 4 as optional,
 * so both sides agree on which parts may be absent. The static one-element lists tell the reader
 * which element type to build.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class InitRes extends JceStruct {

    /**
     * 游戏ID
     */
    public String gameId = "";

    /**
     * gameto平台source
     */
    public String source = "";

    /**
     * 发网sig校验字段
     */
    public String certificate = "";

    /**
     * openId
     */
    public String openId = "";

    /**
     * 优质答案id
     */
    public String answerId = "0";

    /**
     * 问题id
     */
    public String questionId = "0";

    /**
     * 优质回答列表，最多13条
     */
    public ArrayList<AnswerItem> answer = null;

    /**
     * 选择项目，固定3条；option_type=1：找攻略；option_type=2：要答案
     */
    public ArrayList<OptionItem> option = null;

    /**
     * true：展示历史记录匹配入口；false：不展示
     */
    public byte isHisDisplay = 0;

    /**
     * 控制是否需要activity服务端不通过jce的方式获取用户提问权益
     */
    public int timestamp = 0;

    public InitRes() {
    }

    public InitRes(String gameId, String source, String certificate, String openId, String answerId, String questionId,
                   ArrayList<AnswerItem> answer, ArrayList<OptionItem> option, byte isHisDisplay, int timestamp) {
        this.gameId = gameId;
        this.source = source;
        this.certificate = certificate;
        this.openId = openId;
        this.answerId = answerId;
        this.questionId = questionId;
        this.answer = answer;
        this.option = option;
        this.isHisDisplay = isHisDisplay;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(gameId, 1);
        _os.write(source, 2);
        _os.write(certificate, 3);
        _os.write(openId, 4);
        // Null ids and lists are left out of the stream, not written; the matching reads of tags 5
        // to 8 are optional, so such a stream still decodes.
        if (null != this.answerId) {
            _os.write(answerId, 5);
        }
        if (null != this.questionId) {
            _os.write(questionId, 6);
        }
        if (null != this.answer) {
            _os.write(answer, 7);
        }
        if (null != this.option) {
            _os.write(option, 8);
        }
        _os.write(isHisDisplay, 9);
        _os.write(timestamp, 10);
    }

    /**
     * Java generics are erased at runtime, so the reader needs a sample list holding one
     * AnswerItem to know what to build for tag 7; this static list is shared by all instances as
     * that template.
     */
    static ArrayList<AnswerItem> cache_answer;

    static {
        cache_answer = new ArrayList<AnswerItem>();
        cache_answer.add(new AnswerItem());
    }

    /**
     * Same template role for tag 8, holding one OptionItem.
     */
    static ArrayList<OptionItem> cache_option;

    static {
        cache_option = new ArrayList<OptionItem>();
        cache_option.add(new OptionItem());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        gameId = _is.readString(1, true);
        source = _is.readString(2, true);
        certificate = _is.readString(3, true);
        openId = _is.readString(4, true);
        answerId = _is.readString(5, false);
        questionId = _is.readString(6, false);
        // The list returned by read is what gets assigned to the field; the cache list only
        // supplies the element type.
        answer = _is.read(cache_answer, 7, false);
        option = _is.read(cache_option, 8, false);
        // When tags 9 and 10 are missing, isHisDisplay and timestamp keep their current values as
        // defaults, 0 on a new object.
        isHisDisplay = _is.read(isHisDisplay, 9, false);
        timestamp = _is.read(timestamp, 10, false);
    }
}
