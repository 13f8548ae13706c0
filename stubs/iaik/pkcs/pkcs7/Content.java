/*
 * Stand-in for the IAIK type iaik.pkcs.pkcs7.Content, a commercial library that no registry serves.
 */
package iaik.pkcs.pkcs7;

public interface Content {
}
