/*
 * Stands in for the chat library's server (the chat-service host), which cannot be had here: a
 * socket.io server for the app's socket.io 1.x client (Engine.IO 3), handing on to netty-socketio,
 * with the chat HTTP calls (attachment upload, group update, attachment download) on the same
 * port, on 127.0.0.1.
 */
package standin.chat;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The stand-in chat server. Socket events (each with one JSON object) and their answers:
 * connectSocket {user_id} → connectedSocket {user_id}; threadSync {user_id, last_sync_date} →
 * threadSynced {threads_array}; messageSync {user_id, chat_thread_id,
 * last_sync_date?, limit} → messageSynced {msg_array (newest first), last_sync_date};
 * broadCastMessage (a message or an array of them) → broadCastedMessage to the other participants
 * and updatedStatus {_temp_id, id, status} to the sender; updateStatus {chatId, status, user_id} →
 * updatedStatus to the poster. HTTP: POST /upload-file-device (multipart destination + file) →
 * {path}; POST /api/v1/group/update → {data: thread}; GET of an uploaded path → the file.
 */
public class ChatServer {
    private final SocketIOServer socket;
    private final ChatStore store;
    private final File files;
    private final int port;

    private ChatServer(int port) throws IOException {
        store = new ChatStore();
        files = Files.createTempDirectory("standin-chat").toFile();
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        socket = new SocketIOServer(config);
        socket.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addAfter(HTTP_ENCODER, "chatHttp", new HttpCalls());
            }
        });
        socket.addEventListener("connectSocket", JsonNode.class, (client, data, ack) -> connect(client, data));
        socket.addEventListener("threadSync", JsonNode.class, (client, data, ack) -> client.sendEvent("threadSynced",
                store.json.createObjectNode().set("threads_array",
                        store.threads(data.path("user_id").asText(), data.path("last_sync_date").asText()))));
        socket.addEventListener("messageSync", JsonNode.class, (client, data, ack) -> messageSync(client, data));
        socket.addEventListener("broadCastMessage", JsonNode.class, (client, data, ack) -> {
            for (JsonNode sent : data.isArray() ? data : store.json.createArrayNode().add(data)) {
                broadcast(client, sent);
            }
        });
        socket.addEventListener("updateStatus", JsonNode.class, (client, data, ack) -> {
            ObjectNode message = store.raiseStatus(data.path("chatId").asText(), data.path("status").asInt());
            if (message != null) {
                socket.getRoomOperations(message.path("post_by").path("id").asText()).sendEvent("updatedStatus", status(message));
            }
        });
        socket.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static ChatServer start(int port) throws IOException {
        return new ChatServer(port);
    }

    /** The bound port. */
    public int getPort() {
        return port;
    }

    /** The chat base address the app's "organic.chat" setting takes, ending in a slash. */
    public String getUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        socket.stop();
    }

    /** Runs the server on its own: the port is the first argument (8090 when left out). */
    public static void main(String[] args) throws IOException {
        ChatServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Chat stand-in listening on " + server.getUrl());
    }

    /** connectSocket: the client now stands for the user, whose socket room it joins. */
    private void connect(SocketIOClient client, JsonNode data) {
        String user = data.path("user_id").asText();
        String before = client.get("user");
        if (before != null) {
            client.leaveRoom(before);
        }
        client.set("user", user);
        client.joinRoom(user);
        System.out.println("Chat user " + user + " connected");
        client.sendEvent("connectedSocket", store.json.createObjectNode().put("user_id", user));
    }

    /** messageSync: a page of the thread's history, newest first, dated by its oldest message. */
    private void messageSync(SocketIOClient client, JsonNode data) {
        String before = data.path("last_sync_date").asText();
        JsonNode page = store.page(data.path("chat_thread_id").asText(), before, data.path("limit").asInt(20));
        ObjectNode reply = store.json.createObjectNode();
        reply.set("msg_array", page);
        reply.put("last_sync_date", page.size() > 0 ? page.get(page.size() - 1).path("created_at").asText() : before);
        client.sendEvent("messageSynced", reply);
    }

    /**
     * broadCastMessage: stores the message and sends it to the other participants that are
     * connected; it counts as delivered when one of them is. The sender gets the message's id
     * and status.
     */
    private void broadcast(SocketIOClient client, JsonNode sent) {
        ObjectNode message = store.post(sent);
        if (message == null) {
            client.sendEvent("message", store.json.createObjectNode().put("message", "No such thread: " + sent.path("chat_thread_id").asText()));
            return;
        }
        ObjectNode live = message.deepCopy();
        boolean delivered = false;
        for (String user : store.recipients(message)) {
            delivered |= !socket.getRoomOperations(user).getClients().isEmpty();
            socket.getRoomOperations(user).sendEvent("broadCastedMessage", live);
        }
        if (delivered) {
            store.raiseStatus(message.path("id").asText(), ChatStore.DELIVERED);
        }
        client.sendEvent("updatedStatus", status(message));
    }

    /** A message's updatedStatus answer: {_temp_id, id, status}. */
    private ObjectNode status(ObjectNode message) {
        return store.json.createObjectNode().put("_temp_id", message.path("_temp_id").asText())
                .put("id", message.path("id").asText()).put("status", message.path("status").asInt());
    }

    /**
     * The chat HTTP calls, ahead of the socket.io handlers in each connection's pipeline. Requests
     * on the socket.io path, and websocket frames, go on to netty-socketio.
     */
    private class HttpCalls extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (!(msg instanceof FullHttpRequest)
                    || ((FullHttpRequest) msg).uri().startsWith(socket.getConfiguration().getContext() + "/")) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            try {
                String path = new QueryStringDecoder(request.uri()).path().replaceFirst("^/+", "");
                System.out.println("Chat " + request.method() + " /" + path);
                if (path.equals("upload-file-device")) {
                    reply(ctx, HttpResponseStatus.OK, "application/json", upload(request));
                } else if (path.equals("api/v1/group/update")) {
                    ObjectNode thread = store.updateGroup(store.json.readTree(request.content().toString(StandardCharsets.UTF_8)));
                    ObjectNode answer = store.json.createObjectNode().put("message", thread != null ? "Group updated." : "No such group.");
                    answer.set("data", thread != null ? thread : store.json.createObjectNode());
                    reply(ctx, thread != null ? HttpResponseStatus.OK : HttpResponseStatus.NOT_FOUND, "application/json",
                            store.json.writeValueAsBytes(answer));
                } else if (new File(files, path).isFile()) {
                    String type = Files.probeContentType(new File(files, path).toPath());
                    reply(ctx, HttpResponseStatus.OK, type != null ? type : "application/octet-stream",
                            Files.readAllBytes(new File(files, path).toPath()));
                } else {
                    reply(ctx, HttpResponseStatus.NOT_FOUND, "text/plain", ("Not found: /" + path).getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                request.release();
            }
        }

        /** Saves the file part under the destination folder and answers {path}, relative, with no leading slash. */
        private byte[] upload(FullHttpRequest request) throws IOException {
            HttpPostRequestDecoder form = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request);
            try {
                String folder = "chat";
                FileUpload upload = null;
                for (InterfaceHttpData part : form.getBodyHttpDatas()) {
                    if (part instanceof FileUpload) {
                        upload = (FileUpload) part;
                    } else if (part instanceof Attribute && part.getName().equals("destination")) {
                        folder = ((Attribute) part).getValue().trim();
                    }
                }
                String path = folder + "/" + System.nanoTime() + "-" + upload.getFilename().replaceAll("[^A-Za-z0-9._-]", "_");
                File file = new File(files, path);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), upload.get());
                return store.json.writeValueAsBytes(store.json.createObjectNode().put("path", path));
            } finally {
                form.destroy();
            }
        }

        private void reply(ChannelHandlerContext ctx, HttpResponseStatus status, String type, byte[] body) {
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, body.length);
            response.headers().set(HttpHeaderNames.CONNECTION, "close");
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }
}
