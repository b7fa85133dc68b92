/*
 * Stand-in for the scan server, which can't be had here. It answers GET /sightings (the app adds
 * ?lat=..&lng=..) with the sightings of a JSON file as a JSON array. The file gives each
 * sighting's "seconds_left" instead of a time; each answer turns it into "expiration_time" (epoch
 * seconds) at the moment of the request, so a sample file stays fresh.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=scanserver.ScanServer -Dexec.args="stubs/sightings.json 8765"
 */
package scanserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ScanServer {

    /**
     * Serves the file on localhost at the port (0 takes a free one) until stop() is called.
     */
    public static HttpServer start(File sightings, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sightings", exchange -> answer(exchange, sightings));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, File sightings) throws IOException {
        byte[] body;
        int status = 200;
        try {
            body = sightingsNow(new String(Files.readAllBytes(sightings.toPath()), StandardCharsets.UTF_8),
                System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The sightings of the file's text, each "seconds_left" turned into "expiration_time".
     */
    static String sightingsNow(String fileText, long nowSeconds) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : JsonParser.parseString(fileText).getAsJsonArray()) {
            JsonObject sighting = element.getAsJsonObject().deepCopy();
            sighting.addProperty("expiration_time", nowSeconds + sighting.remove("seconds_left").getAsLong());
            answer.add(sighting);
        }
        return answer.toString();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ScanServer SIGHTINGS.json [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(new File(args[0]), port);
        System.out.println("Scan server stand-in on http://localhost:" + port + "/sightings serving " + args[0]);
    }
}
