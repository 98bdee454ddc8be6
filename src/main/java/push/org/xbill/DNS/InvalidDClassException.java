package push.org.xbill.DNS;

/** An invalid DNS class value was used */
public class InvalidDClassException extends IllegalArgumentException {

/**
 * Unchecked, since it extends IllegalArgumentException; the message carries the rejected class
 * value.
 */
public
InvalidDClassException(int dclass) {
	super("Invalid DNS class: " + dclass);
}

}
