package com.talbevel.organichomes.model;

/**
 * One product image of the image slider: its path or URL, the attachment type and whether it is
 * the primary image.
 */
public class ImageModel {
    private String path;
    private int type;
    private boolean primary;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }
}
