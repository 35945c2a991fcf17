// Stand-in for the game's global score server (which can't be had here): a small HTTP server on this machine.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's global score server, which can't be had here: a small HTTP server on
 * this machine. /backend/scoresubmission.asp?game=G&name=N&email=E&score=S keeps, per game, one
 * entry per player (name and email) with the best score; /backend/globalhighscore1.asp?game=G
 * answers that game's top ten as "rank. name score" entries, each ended by "~~", with empty places
 * ("rank. -") where fewer than ten players have scored.
 */
public class ScoreServer {

	private final HttpServer server;
	/** Game, then player (name and email), then that player's best score. */
	private final Map<String, Map<List<String>, Integer>> best = new HashMap<>();

	/** Starts the server on a free port of this machine. */
	public ScoreServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/backend/scoresubmission.asp", e -> answer(e, submit(query(e))));
		server.createContext("/backend/globalhighscore1.asp", e -> answer(e, board(query(e))));
		server.start();
	}

	/** The base address the game's setting points at, such as http://127.0.0.1:40123. */
	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized String submit(Map<String, String> q) {
		List<String> player = List.of(q.get("name"), q.get("email"));
		int score = Integer.parseInt(q.get("score"));
		best.computeIfAbsent(q.get("game"), g -> new HashMap<>()).merge(player, score, Math::max);
		return "OK";
	}

	private synchronized String board(Map<String, String> q) {
		List<Map.Entry<List<String>, Integer>> rows =
				new ArrayList<>(best.getOrDefault(q.get("game"), Map.of()).entrySet());
		rows.sort((a, b) -> b.getValue() - a.getValue());
		StringBuilder sb = new StringBuilder();
		for (int rank = 1; rank <= 10; rank++) {
			sb.append(rank).append(". ");
			if (rank <= rows.size()) {
				Map.Entry<List<String>, Integer> row = rows.get(rank - 1);
				sb.append(row.getKey().get(0)).append(' ').append(row.getValue());
			} else {
				sb.append('-');
			}
			sb.append("~~");
		}
		return sb.toString();
	}

	private static Map<String, String> query(HttpExchange e) throws UnsupportedEncodingException {
		Map<String, String> q = new LinkedHashMap<>();
		String raw = e.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return q;
	}

	private static void answer(HttpExchange e, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		e.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(bytes);
		}
	}
}
