// Stand-in for the SEFAZ NF-e web service: listens on localhost at the given port (0: any free one),
// prints its URL, and answers every POST with the envelope it was sent.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class SefazStub {
    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort() + "/");
    }
}
