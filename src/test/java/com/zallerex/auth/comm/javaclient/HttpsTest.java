/*
 * Runs HttpsConnection and JavaClientRequest against AuthTestServer's HTTPS server, started once
 * for the class and stopped afterwards. The server answers with the method and each parameter on
 * its own line. Each test compares that text with what it sent, including gbk-encoded Chinese,
 * characters that are special in URLs, a 404 path and a port where nothing listens.
 */
package com.zallerex.auth.comm.javaclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpsServer;
import com.zallerex.auth.exception.JavaClientException;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import platform.AuthTestServer;

public class HttpsTest {

	private static HttpsServer server;
	private static int port;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system choose a free port, and the line below reads back the port it
		// chose.
		server = AuthTestServer.start(0);
		port = server.getAddress().getPort();
	}

	@AfterAll
	static void stop() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	private static Map<String, String> params(String id) {
		Map<String, String> map = new LinkedHashMap<>();
		map.put("id", id);
		map.put("passwd", "password");
		return map;
	}

	@Test
	void getPostAndDeleteReachThePlatform() throws Exception {
		HttpsConnection client = new HttpsConnection("localhost", port);
		client.doGet(AuthTestServer.PATH + "?id=testuser&passwd=password");
		assertEquals("method=GET\nid=testuser\npasswd=password\n", client.getResponseText("gbk"));
		client.doPost("https://127.0.0.1:" + port + AuthTestServer.PATH, params("测试"), "gbk");
		assertEquals("method=POST\nid=测试\npasswd=password\n", client.getResponseText("gbk"));
		client.doDelete(AuthTestServer.PATH + "?id=testuser");
		assertEquals("method=DELETE\nid=testuser\n", client.getResponseText("gbk"));
	}

	@Test
	void pathThatAnswers404Fails() throws Exception {
		HttpsConnection client = new HttpsConnection("localhost", port);
		assertThrows(JavaClientException.class, () -> client.doGet("/ajax/Missing"));
	}

	@Test
	void javaClientPostsFormParameters() throws Exception {
		String answer = JavaClientRequest.doPost("https://127.0.0.1:" + port + AuthTestServer.PATH,
				params("a&b=c d+e%测试"), "gbk");
		// The characters &, =, +, % and the space come back unchanged, so the value must be
		// form-encoded on the way out.
		assertEquals("method=POST\nid=a&b=c d+e%测试\npasswd=password\n", answer);
	}

	@Test
	void javaClientToAClosedPortFails() throws Exception {
		int closed;
		// The socket is closed before the request, leaving a port with no listener, although
		// another process could take it in the meantime.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		assertThrows(JavaClientException.class, () -> JavaClientRequest.doPost(
				"https://127.0.0.1:" + closed + AuthTestServer.PATH, params("testuser"), "gbk"));
	}
}
