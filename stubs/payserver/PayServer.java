/* Stand-in for the game's pay server (not here): AppTest.php?sid=... answers the UC user id of that
 * sid, the same id each time, and "fail" for an empty sid. It serves HTTPS on 127.0.0.1 with a
 * certificate for pay.game.example that keytool makes at start() and that this JVM is set to trust;
 * start() points this JVM's HTTPS at it through https.proxyHost/https.proxyPort, a tunnel that
 * answers CONNECT, so the app's URLs and certificate checks stay as they are. */
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class PayServer {

	private static final String HOST = "pay.game.example";
	private static final String PASSWORD = "payserver";
	private static HttpsServer server;
	private static ServerSocket tunnel;
	private static final Map<String, Integer> ucIds = new HashMap<>();

	public static synchronized void start() throws Exception {
		if (server == null) {
			SSLContext tls = tlsContext();
			HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
			server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(tls));
			server.createContext("/pay/uc/AppTest.php", PayServer::answer);
			server.start();
			tunnel = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
			Thread accept = new Thread(PayServer::acceptTunnels, "pay server tunnel");
			accept.setDaemon(true);
			accept.start();
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
	}

	/** A key and self-signed certificate for HOST from keytool, as the server's key and this JVM's trust. */
	private static SSLContext tlsContext() throws Exception {
		File store = File.createTempFile("payserver", ".p12");
		store.delete();
		store.deleteOnExit();
		String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
		Process process = new ProcessBuilder(keytool, "-genkeypair", "-keystore", store.getPath(),
				"-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", HOST, "-keyalg", "RSA",
				"-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2")
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		if (process.waitFor() != 0) {
			throw new IOException("keytool failed");
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(store)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD.toCharArray());
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagers.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		return tls;
	}

	private static void acceptTunnels() {
		while (true) {
			try {
				Socket client = tunnel.accept();
				new Thread(() -> relay(client)).start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** Answers a CONNECT as a proxy does and then passes the bytes both ways to the HTTPS server. */
	private static void relay(Socket client) {
		try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
			InputStream in = from.getInputStream();
			for (int ends = 0; ends < 4;) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				ends = b == "\r\n".charAt(ends % 2) ? ends + 1 : b == '\r' ? 1 : 0;
			}
			from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			Thread back = new Thread(() -> copy(to, from));
			back.start();
			copy(from, to);
			back.join();
		} catch (IOException | InterruptedException e) {
			// the client or the server went away
		}
	}

	private static void copy(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException e) {
			// the other side closed first
		}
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
