/*
 * Stands in for the state of the chat library's server (the chat-service host), which cannot be
 * had here: threads with their participants and messages, seeded from chat-seed.json beside this
 * class and the users of the API stand-in's seed.json.
 */
package standin.chat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Threads, participants and messages of the stand-in chat server, and their JSON in the shape the
 * chat library reads (keys as in chat_strings.xml). Methods are synchronized, since socket events
 * and HTTP calls come in on several threads.
 */
class ChatStore {
    static final int SENT = 1, DELIVERED = 2, READ = 3;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** One thread; its messages are kept oldest first. */
    private static class Room {
        String id, title, desc, createdBy, createdAt, updatedAt;
        int type;
        final List<String> participants = new ArrayList<>();
        final List<ObjectNode> messages = new ArrayList<>();
        JsonNode attachments, tags;
    }

    final ObjectMapper json = new ObjectMapper();
    private final Map<String, JsonNode> users = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, ObjectNode> messages = new HashMap<>();
    private int lastId;
    private long lastMillis;

    ChatStore() throws IOException {
        for (JsonNode user : read("/standin/api/seed.json", "stubs/standin/api/seed.json").path("users")) {
            users.put(user.path("id").asText(), user);
        }
        for (JsonNode seed : read("/standin/chat/chat-seed.json", "stubs/standin/chat/chat-seed.json").path("threads")) {
            Room room = new Room();
            room.id = seed.path("id").asText();
            room.type = seed.path("type").asInt();
            room.title = seed.path("title").asText();
            room.desc = seed.path("desc").asText();
            room.createdBy = seed.path("createdBy").asText();
            room.createdAt = room.updatedAt = seed.path("createdAt").asText();
            for (JsonNode user : seed.path("participants")) {
                room.participants.add(user.asText());
            }
            rooms.put(room.id, room);
            for (JsonNode message : seed.path("messages")) {
                add(room, message.path("postBy").asText(), message.path("comment").asText(), "", 1, null,
                        message.path("createdAt").asText()).put("status", READ);
            }
        }
    }

    /** A seed file from the class path, or from its path under the project when run from the sources. */
    private JsonNode read(String resource, String path) throws IOException {
        try (InputStream in = ChatStore.class.getResourceAsStream(resource)) {
            return in != null ? json.readTree(in) : json.readTree(new File(path));
        }
    }

    /** The current time as fixed-width UTC ISO text, later than every time handed out before. */
    private String now() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return ISO.format(Instant.ofEpochMilli(lastMillis));
    }

    /**
     * Stores a message sent by broadCastMessage ({chat_thread_id, post_by, msg_comment, _temp_id,
     * msg_type, attachment}) and returns it, or null when the thread is unknown.
     */
    synchronized ObjectNode post(JsonNode sent) {
        Room room = rooms.get(sent.path("chat_thread_id").asText());
        if (room == null) {
            return null;
        }
        return add(room, sent.path("post_by").asText(), sent.path("msg_comment").asText(),
                sent.path("_temp_id").asText(), sent.path("msg_type").asInt(1), sent.get("attachment"), now());
    }

    /**
     * Adds a message with a new id. The text goes under both msg_comment and comment, and the time
     * under both created_at and updated_at, as the library reads either. A message without a temp
     * id gets its id as temp id, since the app files messages by temp id.
     */
    private ObjectNode add(Room room, String postBy, String comment, String tempId, int msgType, JsonNode attachment, String at) {
        String id = "m" + (++lastId);
        ObjectNode message = json.createObjectNode();
        message.put("id", id).put("chat_thread_id", room.id);
        message.set("post_by", poster(postBy));
        message.put("chat_type", 1).put("msg_type", msgType).put("msg_comment", comment).put("comment", comment)
                .put("_temp_id", tempId.isEmpty() ? id : tempId).put("created_at", at).put("updated_at", at)
                .put("status", SENT);
        if (attachment != null) {
            message.set("attachment", attachment);
        }
        room.messages.add(message);
        room.updatedAt = at;
        messages.put(id, message);
        return message;
    }

    /** The ids of a message's thread participants other than its poster. */
    synchronized List<String> recipients(ObjectNode message) {
        List<String> others = new ArrayList<>(rooms.get(message.path("chat_thread_id").asText()).participants);
        others.remove(message.path("post_by").path("id").asText());
        return others;
    }

    /** Raises a message's status; returns the message, or null when it is unknown or already there. */
    synchronized ObjectNode raiseStatus(String messageId, int status) {
        ObjectNode message = messages.get(messageId);
        if (message == null || message.path("status").asInt() >= status) {
            return null;
        }
        message.put("status", status);
        return message;
    }

    /**
     * One page of a thread's history for messageSync: up to limit messages older than before (all
     * when before is empty), newest first.
     */
    synchronized ArrayNode page(String threadId, String before, int limit) {
        ArrayNode page = json.createArrayNode();
        Room room = rooms.get(threadId);
        for (int i = room == null ? -1 : room.messages.size() - 1; i >= 0 && page.size() < limit; i--) {
            ObjectNode message = room.messages.get(i);
            if (before.isEmpty() || message.path("created_at").asText().compareTo(before) < 0) {
                page.add(message);
            }
        }
        return page;
    }

    /** The threads of a user changed after since (ISO text), as threadSync answers them. */
    synchronized ArrayNode threads(String userId, String since) {
        ArrayNode threads = json.createArrayNode();
        for (Room room : rooms.values()) {
            if (room.participants.contains(userId) && room.updatedAt.compareTo(since) > 0) {
                threads.add(thread(room, userId));
            }
        }
        return threads;
    }

    /**
     * Sets a group's name, description, media and (when sent) tags from the group update call
     * ({id, name, user_id, desc, attachments, tags}) and returns the thread, or null when unknown.
     */
    synchronized ObjectNode updateGroup(JsonNode group) {
        Room room = rooms.get(group.path("id").asText());
        if (room == null) {
            return null;
        }
        room.title = group.path("name").asText();
        room.desc = group.path("desc").asText();
        room.attachments = group.path("attachments");
        if (group.has("tags")) {
            room.tags = group.get("tags");
        }
        room.updatedAt = now();
        return thread(room, group.path("user_id").asText());
    }

    /**
     * A thread as seen by viewer: the other participants come first (a one-to-one thread takes its
     * picture from the first), and the one-to-one title is the other participant's name.
     */
    private ObjectNode thread(Room room, String viewer) {
        ObjectNode thread = json.createObjectNode();
        List<String> order = new ArrayList<>(room.participants);
        order.remove(viewer);
        StringBuilder others = new StringBuilder();
        for (String id : order) {
            others.append(others.length() > 0 ? ", " : "").append(poster(id).path("name").asText());
        }
        if (room.participants.contains(viewer)) {
            order.add(viewer);
        }
        thread.put("thread_id", room.id).put("thread_type", room.type).put("thread_title", room.title)
                .put("thread_participant_name", others.toString()).put("image", "").put("desc", room.desc)
                .put("user_id", room.createdBy).put("created_at", room.createdAt).put("updated_at", room.updatedAt)
                .put("is_deleted", false);
        ArrayNode participants = thread.putArray("participants");
        for (String id : order) {
            ObjectNode participant = participants.addObject();
            participant.set("user_id", user(id));
            participant.put("allow_view", true).put("type", id.equals(room.createdBy) ? 1 : 2).put("status", 1)
                    .put("updated_on", room.createdAt);
        }
        int unread = 0;
        for (ObjectNode message : room.messages) {
            if (!message.path("post_by").path("id").asText().equals(viewer) && message.path("status").asInt() < READ) {
                unread++;
            }
        }
        thread.put("unread_count", String.valueOf(unread));
        if (!room.messages.isEmpty()) {
            ObjectNode last = room.messages.get(room.messages.size() - 1);
            thread.putObject("last_message").put("is_attachment", last.has("attachment"))
                    .put("comment", last.path("msg_comment").asText()).put("createdAt", last.path("created_at").asText());
        }
        if (room.attachments != null) {
            thread.set("attachments", room.attachments);
        }
        if (room.tags != null) {
            thread.set("tags", room.tags);
        }
        return thread;
    }

    /** A poster as messages carry it: {id, name, image}; an unknown user is named by its id. */
    private ObjectNode poster(String id) {
        JsonNode user = users.get(id);
        String name = user == null ? id : (user.path("firstName").asText() + " " + user.path("lastName").asText()).trim();
        ObjectNode poster = json.createObjectNode();
        return poster.put("id", id).put("name", name).put("image", "");
    }

    /** A participant's user as threads carry it: {id, first_name, last_name, email {email}, mobiles, image}. */
    private ObjectNode user(String id) {
        JsonNode seed = users.get(id);
        ObjectNode user = json.createObjectNode();
        user.put("id", id).put("first_name", seed == null ? id : seed.path("firstName").asText())
                .put("last_name", seed == null ? "" : seed.path("lastName").asText()).put("image", "");
        user.putObject("email").put("email", seed == null ? "" : seed.path("emails").path(0).path("email").asText());
        ArrayNode mobiles = user.putArray("mobiles");
        for (JsonNode mobile : seed == null ? json.createArrayNode() : seed.path("mobiles")) {
            mobiles.addObject().put("is_primary", mobile.path("isPrimary").asBoolean())
                    .put("country_code", mobile.path("countryCode").asText()).put("mobile", mobile.path("mobile").asText());
        }
        return user;
    }
}
