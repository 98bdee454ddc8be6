package push.org.xbill.DNS;

import java.util.EventListener;

import org.xbill.DNS.Message;

/**
 * An interface allowing the caller of Resolver.sendAsync() to receive the
 * results of the query.
 *
 */

public interface ResolverListener extends EventListener {

/** 本方法由一个异步解析器调用, 发生异常时 */
public void handleException(Object id, Exception e);

/**
 * This method is called by an asynchronous Resolver when
 * a message is received.  Note that this method will be called whether
 * the Message is a success response or an error.
 */
public void receiveMessage(Object id, Message m);
}
