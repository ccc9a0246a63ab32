/*
 * Describes one selectable option shown with answers: an id, display text and a type byte. Every
 * tag is optional on read, and InitRes and LikesRes decode lists of it through their one-element
 * cache lists.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.Serializable;

public final class OptionItem extends JceStruct implements Serializable {

    /**
     * 选择项目id
     */
    public String option_id = "";

    /**
     * 选择项目描述 1：找攻略 2：求答案
     */
    public String option_text = "";

    /**
     * 选择项目类型
     */
    public byte option_type = 0;

    public OptionItem() {
    }

    public OptionItem(String option_id, String option_text, byte option_type) {
        this.option_id = option_id;
        this.option_text = option_text;
        this.option_type = option_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id or text is skipped on write; option_type is always written.
        if (null != this.option_id) {
            _os.write(option_id, 1);
        }
        if (null != this.option_text) {
            _os.write(option_text, 2);
        }
        _os.write(option_type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All three tags are optional, so an empty nested struct still decodes; option_type then
        // keeps its current value, 0 for a new object.
        option_id = _is.readString(1, false);
        option_text = _is.readString(2, false);
        option_type = _is.read(option_type, 3, false);
    }
}
