/*
 * Round-trips every message struct: it encodes with writeTo, decodes into a fresh no-argument
 * instance and compares public fields recursively, so lists of structs are compared element by
 * element. The later tests feed hand-built or mismatched bytes to readFrom to pin the stream
 * rules: required tags, type checks, what absent optional tags give, smallest-type numbers and
 * skipping unknown fields inside list elements. ITopTicket is also checked for equals, clone and
 * both text forms.
 */
package com.tencent.grobot.presenter.jce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Each struct through writeTo and readFrom as a caller uses them, then the decode rules that they
 * rest on.
 */
public class JceStructsTest {

    private static byte[] encode(JceStruct struct) {
        JceOutputStream os = new JceOutputStream();
        struct.writeTo(os);
        return os.toByteArray();
    }

    private static <T extends JceStruct> T decode(byte[] bytes, T struct) {
        struct.readFrom(new JceInputStream(bytes));
        return struct;
    }

    /** Encodes the struct, decodes the bytes into a new object and checks every public field. */
    private static void assertRoundTrip(JceStruct struct) throws Exception {
        // The target is built by reflection through the no-argument constructor, so a struct
        // without an accessible one fails here with a reflective exception, not an assertion.
        assertFieldsEqual(struct, decode(encode(struct), struct.getClass().getDeclaredConstructor().newInstance()));
    }

    private static void assertFieldsEqual(Object expected, Object actual) throws Exception {
        // Structs are compared field by field instead of with equals, since AnswerItem keeps
        // Object's identity equals and two decoded copies would never match.
        if (expected instanceof JceStruct) {
            assertEquals(expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                assertFieldsEqual(field.get(expected), field.get(actual));
            }
        } else if (expected instanceof List) {
            List<?> expectedList = (List<?>) expected;
            List<?> actualList = (List<?>) actual;
            assertEquals(expectedList.size(), actualList.size());
            for (int i = 0; i < expectedList.size(); i++) {
                assertFieldsEqual(expectedList.get(i), actualList.get(i));
            }
        } else {
            // Strings, boxed numbers and null go through equals, so an expected null passes only
            // when the decoded value is null too.
            assertEquals(expected, actual);
        }
    }

    private static ArrayList<AnswerItem> answers() {
        return new ArrayList<AnswerItem>(Arrays.asList(new AnswerItem("a1", "Build a tower first."),
                new AnswerItem("a2", "Farm gold early."), new AnswerItem("a3", "")));
    }

    private static ArrayList<OptionItem> options() {
        return new ArrayList<OptionItem>(Arrays.asList(new OptionItem("o1", "find a guide", (byte) 1),
                new OptionItem("o2", "ask for an answer", (byte) 2)));
    }

    private static ITopTicket ticket() {
        // The timestamp exceeds the int range, so it travels as an eight-byte LONG, while 40 fits
        // in one byte.
        return new ITopTicket(2, "app7", "game3", 40, 1700000000123L, "sig9", "open5", "tok8", 3);
    }

    @Test
    public void initExchange() throws Exception {
        assertRoundTrip(new InitReq("game1", "app", 2, 1, 300, "p9", "role42", 5, (byte) 1, "how to win?"));
        assertRoundTrip(new InitRes("game1", "app", "sig", "open7", "a1", "q5", answers(), options(), (byte) 1,
                1700000000));
    }

    @Test
    public void likeOrDislike() throws Exception {
        assertRoundTrip(new LikesReq("q5", "a2", (byte) 1, "game1", "app", "open7", "sig"));
        assertRoundTrip(new LikesRes(answers(), options(), 99));
    }

    @Test
    public void feedbackLog() throws Exception {
        assertRoundTrip(new LogReq("sig", new ArrayList<LogParams>(Arrays.asList(
                new LogParams(281, 1, "a1;a2;a3", "QUESTIONID:q5,GAMEID:game1"),
                new LogParams(281, 2, "a2", "QUESTIONID:q5,GAMEID:game1")))));
        assertEquals("ok", decode(encode(new LogRes("ok")), new LogRes()).ret);
    }

    @Test
    public void gift() throws Exception {
        assertRoundTrip(new GiftRequest("ams", "group", "open", "src", "cert", "acc", "plat", "3", "part", "role",
                "game"));
        assertRoundTrip(new GiftResponse(1001, "no gift left"));
    }

    @Test
    public void textFilterReply() throws Exception {
        // The Chinese text takes several UTF-8 bytes per character, so the length prefix counts
        // bytes, not chars; 1.5f is exact in binary and compares equal after the trip.
        assertRoundTrip(new FilterRes("你好 ***", "filtered", 1.5f));
    }

    @Test
    public void iTopTicketEncodeDecode() throws Exception {
        assertRoundTrip(ticket());
    }

    @Test
    public void iTopTicketEqualsOverAllNineFieldsAndClone() {
        ITopTicket ticket = ticket();
        ITopTicket copy = (ITopTicket) ticket.clone();
        assertEquals(ticket, copy);
        assertNotSame(ticket, copy);
        // Each of the nine copies differs in exactly one field, so a field that equals ignores
        // makes its copy compare equal and the loop fails.
        ITopTicket[] changed = new ITopTicket[9];
        for (int i = 0; i < changed.length; i++) {
            changed[i] = (ITopTicket) ticket.clone();
        }
        changed[0].os = 1;
        changed[1].appId = "other";
        changed[2].itopGamId = "other";
        changed[3].channelId = 41;
        changed[4].timestamp = 1700000000124L;
        changed[5].sig = "other";
        changed[6].openId = "other";
        changed[7].token = "other";
        changed[8].source = 4;
        for (ITopTicket other : changed) {
            assertFalse(ticket.equals(other));
        }
    }

    @Test
    public void iTopTicketAsText() {
        StringBuilder text = new StringBuilder();
        ticket().display(text, 0);
        assertEquals("os: 2\nappId: app7\nitopGamId: game3\nchannelId: 40\ntimestamp: 1700000000123\nsig: sig9\n"
                + "openId: open5\ntoken: tok8\nsource: 3\n", text.toString());
        StringBuilder simple = new StringBuilder();
        ticket().displaySimple(simple, 0);
        assertEquals("2|app7|game3|40|1700000000123|sig9|open5|tok8|3", simple.toString());
    }

    @Test
    public void msdkTicket() throws Exception {
        assertRoundTrip(new MsdkTicket("param", "1700000000", "sig", "app", "open", "Aes", "cbc", "1"));
    }

    @Test
    public void msdkBackstageTicket() throws Exception {
        assertRoundTrip(new MsdkBackstageTicket("token", "app", "open", "1700000000", "md5", 1, 2));
    }

    @Test
    public void absentRequiredTagThrows() {
        // The three nulls leave tags 6 to 8 unwritten, so MsdkBackstageTicket's required read of
        // tag 6 runs off the end of the data and throws.
        byte[] withoutTags6To8 = encode(new MsdkTicket("param", "1700000000", "sig", "app", "open", null, null,
                null));
        try {
            decode(withoutTags6To8, new MsdkBackstageTicket());
            fail("tag 6 is required");
        } catch (IllegalArgumentException expected) {
        }
        JceOutputStream withoutTag1 = new JceOutputStream();
        // Only tag 2 is written, so the required read of tag 1 meets a higher tag first and
        // throws.
        withoutTag1.write(options(), 2);
        try {
            decode(withoutTag1.toByteArray(), new LikesRes());
            fail("tag 1 is required");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void otherTypeUnderTagThrows() {
        try {
            // The string LogRes writes lies under a tag where GiftResponse reads an int, so the
            // type check rejects it; the second case is the reverse.
            decode(encode(new LogRes("ok")), new GiftResponse());
            fail("a string where an int is read");
        } catch (IllegalArgumentException expected) {
        }
        try {
            decode(encode(new GiftResponse(300, "x")), new LogRes());
            fail("an int where a string is read");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void optionalFieldsLeftOutDecodeAsTheCommentsSay() {
        // Only tags 1 to 4, 6 and 7 are written; every other field keeps what InitReq gives it
        // when its tag is absent, as the asserts expect.
        JceOutputStream os = new JceOutputStream();
        os.write("game1", 1);
        os.write("app", 2);
        os.write(2, 3);
        os.write(1, 4);
        os.write("p9", 6);
        os.write("role42", 7);
        InitReq req = decode(os.toByteArray(), new InitReq());
        assertEquals("role42", req.roleId);
        assertEquals(0, req.areaId);
        assertEquals(1, req.regionId);
        assertNull(req.question);

        // The nulls for the ids and both lists leave those tags unwritten, so each comes back as
        // null while timestamp, written later, still decodes.
        InitRes res = decode(encode(new InitRes("g", "s", "c", "o", null, null, null, null, (byte) 1, 7)),
                new InitRes());
        assertNull(res.answerId);
        assertNull(res.questionId);
        assertNull(res.answer);
        assertNull(res.option);
        assertEquals(7, res.timestamp);

        MsdkTicket ticket = decode(encode(new MsdkTicket("p", "t", "s", "a", "o", null, null, null)),
                new MsdkTicket());
        assertEquals("o", ticket.openid);
        assertNull(ticket.enc);
        assertNull(ticket.algorithm);
        assertNull(ticket.version);

        LogParams params = decode(encode(new LogParams(281, 3, null, null)), new LogParams());
        assertEquals(3, params.clickId);
        assertNull(params.content);
        assertNull(params.extension);
    }

    @Test
    public void wholeNumbersGoOutInTheSmallestTypeAndComeBackWhole() {
        // Traced: 0x11 is tag 1 with type 1 (SHORT) and 0x01 0x2c is 300; 0x26 is tag 2 with type
        // 6 (STRING1), then length 1 and 0x78, the byte of x.
        assertArrayEquals(new byte[]{0x11, 0x01, 0x2c, 0x26, 0x01, 0x78}, encode(new GiftResponse(300, "x")));
        // -70000 is below the short range, so it goes out as a four-byte INT; the reader
        // sign-extends the first byte, which restores the minus sign.
        assertEquals(-70000, decode(encode(new GiftResponse(-70000, "e")), new GiftResponse()).errCode);
        ITopTicket ticket = ticket();
        // 5000000000 exceeds Integer.MAX_VALUE and needs a LONG; -1 fits the single byte 0xff,
        // which decodes back to -1 through the same sign extension.
        ticket.timestamp = 5000000000L;
        ticket.channelId = -1;
        ITopTicket decoded = decode(encode(ticket), new ITopTicket());
        assertEquals(5000000000L, decoded.timestamp);
        assertEquals(-1, decoded.channelId);
    }

    @Test
    public void listElementsDecodeOneByOneAndTheFieldsAfterThemStillDecode() {
        // Answers sent with a third field that AnswerItem does not know: each element skips it.
        JceOutputStream os = new JceOutputStream();
        os.write(options(), 1);
        os.write(options(), 2);
        os.write(99, 3);
        LikesRes res = decode(os.toByteArray(), new LikesRes());
        assertEquals(2, res.answer.size());
        // answer_id and answer_text come from the option's tags 1 and 2, which is why they hold o2
        // and its text.
        assertEquals("o2", res.answer.get(1).answer_id);
        assertEquals("ask for an answer", res.answer.get(1).answer_text);
        assertEquals((byte) 2, res.option.get(1).option_type);
        // Tag 3 is found only if every list element was read up to and past its end head; a
        // leftover end head would stop the search before timestamp.
        assertEquals(99, res.timestamp);
    }
}
