package im.imcomm;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import org.junit.Test;

public class PbImMsgTest {

    @Test
    public void textMessageSurvivesItsBytes() throws Exception {
        PbImMsgContent.Text text = PbImMsgContent.Text.newBuilder()
                .setContent(ByteString.copyFromUtf8("hello, map"))
                .build();
        PbImMsg.Msg msg = PbImMsg.Msg.newBuilder()
                .setFromUid("1001")
                .setToUid("1002")
                .setChatSeq(7)
                .setContentType(PbImMsg.ContentType.kText.getNumber())
                .setContent(text.toByteString())
                .build();

        PbImMsg.Msg back = PbImMsg.Msg.parseFrom(msg.toByteArray());

        assertEquals("1001", back.getFromUid());
        assertEquals("1002", back.getToUid());
        assertEquals(7, back.getChatSeq());
        assertEquals(PbImMsg.ContentType.kText.getNumber(), back.getContentType());
        assertEquals("hello, map",
                PbImMsgContent.Text.parseFrom(back.getContent()).getContent().toStringUtf8());
    }
}
