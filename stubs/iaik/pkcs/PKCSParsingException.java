/*
 * Stand-in for the IAIK class iaik.pkcs.PKCSParsingException, a commercial library that no registry serves.
 */
package iaik.pkcs;

public class PKCSParsingException extends Exception {

	private static final long serialVersionUID = 1L;

	public PKCSParsingException(String msg) {
		super(msg);
	}
}
