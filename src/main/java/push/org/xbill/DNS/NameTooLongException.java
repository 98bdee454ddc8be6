package push.org.xbill.DNS;

import org.xbill.DNS.WireParseException;

/**
 * An exception thrown when parsing which indicates a name was too long.
 */

public class NameTooLongException extends WireParseException {

/**
 * Creates an NameTooLongException
 */
public
NameTooLongException() {
	// Being a WireParseException, this is caught by any handler for wire parse failures.
	super();
}

/**
 * Creates an NameTooLongException with an error message
 * @param s The error message
 */
public
NameTooLongException(String s) {
	super(s);
}

}
