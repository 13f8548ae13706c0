/*
 * Stand-in for the authentication platform's HTTPS test servlet, which Test.test3 and Test.test4
 * call. It is not the platform: on 127.0.0.1, at /ajax/AuthTestServlet, it answers each request
 * with a text that reports the method and every parameter it received (query string or form
 * body, read as GBK, as the SDK sends them), encoded as GBK; any other path answers 404.
 * It makes its own self-signed certificate for localhost and 127.0.0.1 at start.
 * Start: AuthTestServer [port], port 8453 by default.
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class AuthTestServer {

	public static final String PATH = "/ajax/AuthTestServlet";

	private static final Charset GBK = Charset.forName("GBK");

	public static HttpsServer start(int port) throws Exception {
		KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		X509Certificate cert = selfSigned(keyPair, "CN=localhost");
		char[] password = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setKeyEntry("server", keyPair.getPrivate(), password, new Certificate[] { cert });
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", AuthTestServer::handle);
		server.start();
		return server;
	}

	/** A self-signed certificate whose names are localhost and 127.0.0.1. */
	public static X509Certificate selfSigned(KeyPair keyPair, String dn) throws Exception {
		long now = System.currentTimeMillis();
		JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name(dn),
				BigInteger.valueOf(now), new Date(now - 60000L), new Date(now + 365L * 24 * 3600 * 1000),
				new X500Name(dn), keyPair.getPublic());
		builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
				new GeneralName(GeneralName.dNSName, "localhost"),
				new GeneralName(GeneralName.iPAddress, "127.0.0.1") }));
		return new JcaX509CertificateConverter().getCertificate(
				builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = PATH.equals(path) ? 200 : 404;
		StringBuilder text = new StringBuilder();
		if (status == 200) {
			text.append("method=").append(exchange.getRequestMethod()).append("\n");
			String query = exchange.getRequestURI().getRawQuery();
			appendParams(text, query == null ? new byte[0] : query.getBytes(GBK));
			appendParams(text, exchange.getRequestBody().readAllBytes());
		} else {
			text.append("not found: ").append(path).append("\n");
		}
		byte[] body = text.toString().getBytes(GBK);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=GBK");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Adds name=value lines for a form-encoded text; %XX escapes and raw bytes are read as GBK. */
	private static void appendParams(StringBuilder text, byte[] form) {
		for (String pair : new String(form, GBK).split("&")) {
			if (!pair.isEmpty()) {
				text.append(URLDecoder.decode(pair, GBK)).append("\n");
			}
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8453;
		start(port);
		System.out.println("AuthTestServer: https://127.0.0.1:" + port + PATH);
	}
}
