/*
 * Stand-in for the IAIK class iaik.asn1.CodingException, a commercial library that no registry serves.
 */
package iaik.asn1;

public class CodingException extends Exception {

	private static final long serialVersionUID = 1L;

	public CodingException(String msg) {
		super(msg);
	}
}
