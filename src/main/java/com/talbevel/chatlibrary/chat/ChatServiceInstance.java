package com.talbevel.chatlibrary.chat;

/**
 * Process-wide holder of the running ChatService. getChatService is null until the service has
 * started.
 */
public class ChatServiceInstance {
    private static final ChatServiceInstance ourInstance = new ChatServiceInstance();
    private ChatService chatService;

    public static ChatServiceInstance getInstance() {
        return ourInstance;
    }

    private ChatServiceInstance() {
    }

    public ChatService getChatService() {
        return chatService;
    }

    public void setChatService(ChatService chatService) {
        this.chatService = chatService;
    }
}
