package com.talbevel.organichomes.model;

/**
 * An order the server refused to update: its id, the order number or product name shown, and the
 * server's reason.
 */
public class ErrorOrder {
    private String id;
    private String name;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
