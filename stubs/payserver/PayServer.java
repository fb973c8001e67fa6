/* Stand-in for the game's pay server (not here): AppTest.php?sid=... answers the UC user id of that
 * sid, the same id each time, and "fail" for an empty sid. It runs on 127.0.0.1, and start() points
 * this JVM's HTTP at it through http.proxyHost/http.proxyPort, so the app's URLs stay as they are. */
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayServer {

	private static HttpServer server;
	private static final Map<String, Integer> ucIds = new HashMap<>();

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/pay/uc/AppTest.php", PayServer::answer);
			server.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String sid = "";
		String query = exchange.getRequestURI().getQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("sid=")) {
				sid = pair.substring(4);
			}
		}
		String body;
		synchronized (ucIds) {
			body = sid.isEmpty() ? "fail" : String.valueOf(ucIds.computeIfAbsent(sid, s -> 100001 + ucIds.size()));
		}
		System.out.println("pay server: sid=" + sid + " -> " + body);
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
