/*
 * Supplies TLS sockets for commons-httpclient's https connections. Every createSocket overload
 * goes through getSSLContext. On first use it builds an SSLContext whose only trust manager is
 * SSLX509TrustManager, and the same context serves all later calls. If the context cannot be
 * built, the caller gets AuthSSLInitializationError.
 */
package com.zallerex.auth.comm.javaclient;

import com.zallerex.auth.exception.AuthSSLInitializationError;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * 功能：https连接用的socket工厂<br>
 * 类名称：SSLSockeyFactory<br>
 * 类描述：socket由以SSLX509TrustManager初始化的SSLContext创建<br>
 */
public class SSLSockeyFactory implements SecureProtocolSocketFactory {

	/**
	 * Set lazily and without a lock, so two threads calling at the same moment on a new factory
	 * may each build a context; the last one stored is the one kept.
	 */
	private SSLContext sslContext;

	private SSLContext getSSLContext() {
		if (sslContext == null) {
			try {
				// A null key manager array means no client certificate is offered, and a null
				// SecureRandom leaves randomness to the default.
				SSLContext context = SSLContext.getInstance("SSL");
				context.init(null, new TrustManager[] { new SSLX509TrustManager() }, null);
				sslContext = context;
			} catch (Exception e) {
				// Only the message of the cause is carried over, not the cause itself.
				throw new AuthSSLInitializationError(e.getMessage());
			}
		}
		return sslContext;
	}

	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		return getSSLContext().getSocketFactory().createSocket(host, port);
	}

	public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort)
			throws IOException, UnknownHostException {
		return getSSLContext().getSocketFactory().createSocket(host, port, clientHost, clientPort);
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
			HttpConnectionParams params) throws IOException, UnknownHostException {
		// A null params or a timeout of 0 means no connect timeout, so the call falls back to the
		// overload that connects at once. Otherwise an unconnected socket is bound locally and
		// then connected within the timeout in milliseconds.
		int timeout = params == null ? 0 : params.getConnectionTimeout();
		if (timeout == 0) {
			return createSocket(host, port, localAddress, localPort);
		}
		Socket socket = getSSLContext().getSocketFactory().createSocket();
		socket.bind(new InetSocketAddress(localAddress, localPort));
		socket.connect(new InetSocketAddress(host, port), timeout);
		return socket;
	}

	/**
	 * Puts TLS over a socket that is already connected; autoClose decides whether closing the TLS
	 * socket also closes the one beneath it.
	 */
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException, UnknownHostException {
		return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}
