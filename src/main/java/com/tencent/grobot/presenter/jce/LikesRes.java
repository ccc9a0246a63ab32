/*
 * Returns the refreshed answer and option lists after a like or dislike, plus a timestamp. The
 * lists go on tags 1 and 2 and the int on tag 3; the static one-element lists serve the reader as
 * element-type templates.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 *  点赞、踩返回
 */
public final class LikesRes extends JceStruct {

    /**
     * 优质回答列表，最多13条
     */
    public ArrayList<AnswerItem> answer = null;

    /**
     * 选择项目，固定3条；option_type=1：找攻略；option_type=2：要答案
     */
    public ArrayList<OptionItem> option = null;

    /**
     * 控制是否需要activity服务端不通过jce的方式获取用户提问权益
     */
    public int timestamp = 0;

    public LikesRes() {
    }

    public LikesRes(ArrayList<AnswerItem> answer, ArrayList<OptionItem> option, int timestamp) {
        this.answer = answer;
        this.option = option;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both lists are written without a null check, unlike in InitRes, and readFrom requires
        // tags 1 and 2, so a response is expected to carry both lists.
        _os.write(answer, 1);
        _os.write(option, 2);
        _os.write(timestamp, 3);
    }

    static ArrayList<AnswerItem> cache_answer;

    static {
        cache_answer = new ArrayList<AnswerItem>();
        cache_answer.add(new AnswerItem());
    }

    static ArrayList<OptionItem> cache_option;

    static {
        cache_option = new ArrayList<OptionItem>();
        cache_option.add(new OptionItem());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        answer = _is.read(cache_answer, 1, true);
        option = _is.read(cache_option, 2, true);
        // Only timestamp is optional; when tag 3 is missing, it keeps its current value, 0 on a
        // new object.
        timestamp = _is.read(timestamp, 3, false);
    }
}
