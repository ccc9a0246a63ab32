/*
 * Runs two structs through a write-then-read round trip and prints the decoded copies, so the
 * printed values show only what survived the binary encoding. encode drives writeTo into a fresh
 * JceOutputStream, prints the byte count and a hex dump, and returns the bytes. decode drives
 * readFrom over those bytes into an empty struct the caller made, and returns that same object
 * typed as its own class. The two helpers share no state, so each struct gets its own stream and
 * byte array.
 */
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.presenter.jce.AnswerItem;
import com.tencent.grobot.presenter.jce.InitReq;
import com.tencent.grobot.presenter.jce.InitRes;
import com.tencent.grobot.presenter.jce.OptionItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Encodes an InitReq and an InitRes, prints each encoding in hex, decodes it and prints the fields.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example {

    public static void main(String[] args) {
        InitReq req = new InitReq("game1", "app", 2, 1, 3, "p9", "role42", 1, (byte) 1, "how to win?");
        // decode fills the empty InitReq passed to it and returns that very object, so req2 is a
        // separate instance from req and holds only what was decoded.
        InitReq req2 = decode(encode("InitReq", req), new InitReq());
        System.out.println("InitReq decoded: gameId=" + req2.gameId + " source=" + req2.source
                + " systemId=" + req2.systemId + " platId=" + req2.platId + " areaId=" + req2.areaId
                + " partitionId=" + req2.partitionId + " roleId=" + req2.roleId + " regionId=" + req2.regionId
                + " flag=" + req2.flag + " question=" + req2.question);

        ArrayList<AnswerItem> answers = new ArrayList<AnswerItem>(Arrays.asList(
                new AnswerItem("a1", "Build a tower first."), new AnswerItem("a2", "Farm gold early.")));
        ArrayList<OptionItem> options = new ArrayList<OptionItem>(Arrays.asList(
                new OptionItem("o1", "find a guide", (byte) 1), new OptionItem("o2", "ask for an answer", (byte) 2)));
        InitRes res = new InitRes("game1", "app", "sig", "open7", "a1", "q5", answers, options, (byte) 1, 1700000000);
        InitRes res2 = decode(encode("InitRes", res), new InitRes());
        System.out.println("InitRes decoded: gameId=" + res2.gameId + " source=" + res2.source
                + " certificate=" + res2.certificate + " openId=" + res2.openId + " answerId=" + res2.answerId
                + " questionId=" + res2.questionId + " isHisDisplay=" + res2.isHisDisplay
                + " timestamp=" + res2.timestamp);
        // Both lists were set in res, so the decoded lists are present and each loop prints two
        // entries.
        for (AnswerItem a : res2.answer) {
            System.out.println("  answer " + a.answer_id + ": " + a.answer_text);
        }
        for (OptionItem o : res2.option) {
            System.out.println("  option " + o.option_id + ": " + o.option_text + " (type " + o.option_type + ")");
        }
    }

    private static byte[] encode(String name, JceStruct struct) {
        JceOutputStream os = new JceOutputStream();
        struct.writeTo(os);
        byte[] bytes = os.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x on a byte prints its unsigned value, so a negative byte such as -16 shows as f0
            // rather than with a minus sign.
            hex.append(String.format("%02x ", b));
        }
        System.out.println(name + " encoded (" + bytes.length + " bytes): " + hex.toString().trim());
        return bytes;
    }

    private static <T extends JceStruct> T decode(byte[] bytes, T struct) {
        struct.readFrom(new JceInputStream(bytes));
        return struct;
    }
}
