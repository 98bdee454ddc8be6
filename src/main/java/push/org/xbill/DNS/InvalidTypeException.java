package push.org.xbill.DNS;

/** An invalid DNS type value was used */
public class InvalidTypeException extends IllegalArgumentException {

/**
 * Unchecked, so callers need not declare it; the message shows the rejected type.
 */
public
InvalidTypeException(int type) {
	super("Invalid DNS type: " + type);
}

}
