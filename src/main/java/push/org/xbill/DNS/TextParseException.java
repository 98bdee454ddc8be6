package push.org.xbill.DNS;

import java.io.IOException;

/**
 * An exception thrown when parsing text input.
 *
 */

public class TextParseException extends IOException {

/**
 * Creates an TextParseException with no error message
 */
public
TextParseException() {
	// Extends IOException, so it is checked and reaches callers through their IOException
	// handling.
	super();
}

/**
 * Creates an TextParseException with an error message
 * @param s The error message
 */
public
TextParseException(String s) {
	super(s);
}

}
