// Stand-in for the ad server (Intro, Statistics and the ad pages), reached through the JVM's HTTP proxy settings.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdServer {

	private final HttpServer server;
	private final String answerFile;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private AdServer(HttpServer server, String answerFile) {
		this.server = server;
		this.answerFile = answerFile;
	}

	public static AdServer start(int port, String answerFile) {
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		final AdServer ad = new AdServer(server, answerFile);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				ad.answer(exchange);
			}
		});
		server.start();
		return ad;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public List<String> requests() {
		return requests;
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		String method = exchange.getRequestMethod();
		String query = "POST".equals(method) ? readAll(exchange.getRequestBody()) : uri.getRawQuery();
		String line = method + " " + path + (query == null || query.isEmpty() ? "" : "?" + query);
		requests.add(line);
		System.out.println("adserver: " + line);

		String page = path.substring(path.lastIndexOf('/') + 1);
		byte[] body;
		String type;
		if (page.equals("Intro")) {
			body = Files.readAllBytes(Paths.get(answerFile));
			type = "application/json; charset=utf-8";
		} else if (page.equals("Statistics")) {
			body = "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
			type = "application/json; charset=utf-8";
		} else {
			body = ("<html><body><h1>" + page + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
			type = "text/html; charset=utf-8";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0)
			buf.write(b, 0, n);
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}
}
