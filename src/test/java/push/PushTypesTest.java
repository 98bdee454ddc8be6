/*
 * Checks that the push package's DNS exceptions put the offending value into their messages and
 * keep their superclasses, and that a QueueListener implementation receives the queue position and
 * wait time.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.xbill.DNS.WireParseException;

import java.io.IOException;

import push.org.jivesoftware.smackx.workgroup.user.QueueListener;
import push.org.xbill.DNS.InvalidDClassException;
import push.org.xbill.DNS.InvalidTTLException;
import push.org.xbill.DNS.InvalidTypeException;
import push.org.xbill.DNS.NameTooLongException;
import push.org.xbill.DNS.TextParseException;
import push.org.xbill.DNS.ZoneTransferException;

public class PushTypesTest {

    @Test
    public void dnsExceptionsCarryTheValueAndKeepTheirKinds() {
        // Storing these in a RuntimeException array makes the compiler prove that all three are
        // unchecked; 1L << 40 is 1099511627776, a TTL wider than 32 bits.
        RuntimeException[] unchecked = {new InvalidDClassException(300), new InvalidTTLException(1L << 40),
                new InvalidTypeException(70000)};
        assertEquals("Invalid DNS class: 300", unchecked[0].getMessage());
        assertEquals("Invalid DNS TTL: 1099511627776", unchecked[1].getMessage());
        assertEquals("Invalid DNS type: 70000", unchecked[2].getMessage());
        // The declared types check at compile time that TextParseException is an IOException and
        // that NameTooLongException extends WireParseException from the org.xbill.DNS library, not
        // from the push package.
        IOException parse = new TextParseException("bad");
        WireParseException tooLong = new NameTooLongException("long");
        Exception transfer = new ZoneTransferException("refused");
        assertEquals("bad long refused", parse.getMessage() + " " + tooLong.getMessage() + " " + transfer.getMessage());
        // ZoneTransferException must be a checked exception outside the IOException family.
        assertTrue(!(transfer instanceof IOException || transfer instanceof RuntimeException));
    }

    @Test
    public void queueListenerTakesPositionAndWaitTime() {
        // An array lets the anonymous listener store values that the test reads afterwards,
        // because captured locals must be effectively final.
        final int[] last = new int[2];
        QueueListener listener = new QueueListener() {
            public void joinedQueue() { }
            public void departedQueue() { }
            public void queuePositionUpdated(int position) { last[0] = position; }
            public void queueWaitTimeUpdated(int waitTime) { last[1] = waitTime; }
        };
        listener.queuePositionUpdated(3);
        listener.queueWaitTimeUpdated(120);
        assertEquals(3, last[0]);
        assertEquals(120, last[1]);
    }
}
