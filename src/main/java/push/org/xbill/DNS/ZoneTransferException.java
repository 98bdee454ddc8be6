package push.org.xbill.DNS;

/**
 * An exception thrown during a zone transfer.
 *
 * @see Zone
 * @see ZoneTransferIn
 */

public class ZoneTransferException extends Exception {

/**
 * Creates an ZoneTransferException with no error message
 */
public
ZoneTransferException() {
	// Checked and unrelated to IOException, so callers must catch or declare it separately.
	super();
}

/**
 * Creates an ZoneTransferException with an error message
 * @param s The error message
 */
public
ZoneTransferException(String s) {
	super(s);
}

}
