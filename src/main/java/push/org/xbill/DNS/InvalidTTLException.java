package push.org.xbill.DNS;

/** An invalid DNS TTL value was used */
public class InvalidTTLException extends IllegalArgumentException {

/**
 * Takes a long, so a TTL outside the int range is reported unchanged.
 */
public
InvalidTTLException(long ttl) {
	super("Invalid DNS TTL: " + ttl);
}

}
