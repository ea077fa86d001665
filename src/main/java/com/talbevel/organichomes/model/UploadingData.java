package com.talbevel.organichomes.model;

import org.json.JSONArray;

import java.io.File;

/**
 * One file queued for upload: the file, its attachment id and type, its 1-based position in the
 * queue and the server folder it goes to.
 */
public class UploadingData {
    private String attachmentId;
    private String documentPath;
    private File file;
    private int type;
    private int position;
    /**
     * Folder for files that are neither topic images nor topic documents.
     */
    private String folderName = "topic-docs";
    private final JSONArray deleteImagePath = new JSONArray();

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * The local path the document is known by.
     */
    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getDocumentId() {
        return documentPath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Server paths to remove along with this upload; none for a new file.
     */
    public JSONArray getDeleteImagePath() {
        return deleteImagePath;
    }
}
