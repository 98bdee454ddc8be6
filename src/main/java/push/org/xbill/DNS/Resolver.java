package push.org.xbill.DNS;

import java.io.IOException;
import java.util.List;

import org.xbill.DNS.Message;
import org.xbill.DNS.TSIG;

/**
 * The interface to a DNS resolver.
 *
 */

public interface Resolver {

/** Sets the port to communicate with on the server */
public void setPort(int port);

/** Sets whether TCP connections will be sent by default */
public void    setTCP(boolean flag);

/** Sets whether truncated responses will be ignored.  If not, a truncated
 *  response over UDP will cause a retransmission over TCP.
 */
public void    setIgnoreTruncation(boolean flag);

/** Sets the EDNS version used on outgoing messages.
 *  @param level The EDNS level to use.  0 indicates EDNS0 and -1 indicates no EDNS.
 *  @throws IllegalArgumentException An invalid level was indicated.
 */
public void    setEDNS(int level);

/** Sets the EDNS information on outgoing messages.
 *  @param level The EDNS level to use.  0 indicates EDNS0 and -1 indicates no EDNS.
 *  @param payloadSize The maximum DNS packet size that this host is capable
 *  of receiving over UDP.  If 0 is specified, the default is used.
 *  @param flags EDNS extended flags to be set in the OPT record.
 *  @param options EDNS options to be set in the OPT record, specified as a
 *  List of OPTRecord.Option elements.
 *  @throws IllegalArgumentException An invalid field was specified.
 *  @see OPTRecord
 */
public void setEDNS(int level, int payloadSize, int flags, List options);

/** Specifies the TSIG key that messages will be signed with */
public void    setTSIGKey(TSIG key);

/** Sets the amount of time to wait for a response before giving up.
 * @param secs The number of seconds to wait. */
public void    setTimeout(int secs);

/** Sets the amount of time to wait for a response before giving up.
 * @param secs The number of seconds to wait.
 * @param msecs The number of milliseconds to wait. */
public void    setTimeout(int secs, int msecs);

/** Sends a message and waits for a response (up to the timeout period).
 * @param query The query to send.
 * @return The response.
 * @throws IOException An error occurred while sending or receiving.
 */
public Message send(Message query) throws IOException;

/** Asynchronously sends a message to a single server, registering a listener
 * to receive a callback on success or exception.  Multiple asynchronous
 * lookups can be performed in parallel.  Since the callback may be invoked
 * before the function returns, external synchronization is necessary.
 * @param query The query to send
 * @param listener The object containing the callbacks.
 * @return An identifier, which is also a parameter in the callback
 */
public Object sendAsync(final Message query, final ResolverListener listener);
}
