// Stand-in for the server that takes the account-request form; the real one can't be had here.
// Run: java stubs/VirtualAccountServer.java [port]   (port 8080 by default, on localhost)
// POST /open-virtual-account with the form as a JSON object of strings; replies {"response","msg"}.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VirtualAccountServer {

    private static final String STRING = "\"((?:[^\"\\\\]|\\\\.)*)\"";
    private static final Pattern FIELD = Pattern.compile(STRING + "\\s*:\\s*" + STRING);
    private static final Pattern ESCAPE = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");

    private static final Set<Map<String, String>> accepted = new HashSet<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/open-virtual-account", VirtualAccountServer::openVirtualAccount);
        server.start();
        System.out.println("Listening on http://localhost:" + port + "/open-virtual-account");
    }

    private static synchronized void openVirtualAccount(HttpExchange exchange) throws IOException {
        Map<String, String> form = new TreeMap<>();
        Matcher field = FIELD.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (field.find()) {
            form.put(unescape(field.group(1)), unescape(field.group(2)));
        }
        String response = "Success";
        String msg;
        String blank = form.entrySet().stream().filter(e -> e.getValue().isBlank())
                .map(Map.Entry::getKey).findFirst().orElse(null);
        if (form.isEmpty()) {
            response = "Failed";
            msg = "The form has no fields";
        } else if (blank != null) {
            response = "Failed";
            msg = blank + " is missing";
        } else if (!accepted.add(form)) {
            msg = "Your request has already been received";
        } else {
            msg = "Your request has been received";
        }
        byte[] reply = ("{\"response\":" + quote(response) + ",\"msg\":" + quote(msg) + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String unescape(String json) {
        return ESCAPE.matcher(json).replaceAll(m -> {
            String e = m.group(1);
            String c = e.length() > 1 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16))
                    : switch (e.charAt(0)) {
                        case 'n' -> "\n";
                        case 't' -> "\t";
                        case 'r' -> "\r";
                        case 'b' -> "\b";
                        case 'f' -> "\f";
                        default -> e;
                    };
            return Matcher.quoteReplacement(c);
        });
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : c);
        }
        return out.append('"').toString();
    }

}
