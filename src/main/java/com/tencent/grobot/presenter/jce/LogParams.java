/*
 * Describes one feedback log entry: a module id, a click type (show, click or cancel), content
 * whose meaning depends on the click type, and pass-through extension text. LogReq carries a list
 * of these, and its static cache builds one through the no-arg constructor.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LogParams extends JceStruct {

    /**
     * 请填281
     */
    public int moduleId = 0;

    /**
     * 1：展示
     2：点击
     3：取消
     */
    public int clickId = 0;

    /**
     * 当clickId=1时，记录的是用户反馈的json数组，多个答案id用分号;隔开，数组长度和answer一致
     clickId=2时，记录的是点击的答案的answerId
     clickId=3时，无用
     */
    public String content = "";

    /**
     * 透传相关的信息，当前为QUESTIONID:questionid,GAMEID:gameid
     */
    public String extension = "";

    public LogParams() {
    }

    public LogParams(int moduleId, int clickId, String content, String extension) {
        this.moduleId = moduleId;
        this.clickId = clickId;
        this.content = content;
        this.extension = extension;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(moduleId, 1);
        _os.write(clickId, 2);
        // content and extension are left out when null, which matches readFrom reading tags 3 and
        // 4 as optional; moduleId and clickId are always written and always required.
        if (null != this.content) {
            _os.write(content, 3);
        }
        if (null != this.extension) {
            _os.write(extension, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        moduleId = _is.read(moduleId, 1, true);
        clickId = _is.read(clickId, 2, true);
        content = _is.readString(3, false);
        extension = _is.readString(4, false);
    }
}
